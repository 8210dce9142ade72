package com.bririza.recipes.repository

// TODO: to refractor the class to have a single instance
// TODO: to add a recipeDetails
class RecipeRepository {

}
