/*
 * Names the two outcomes a result can have: SUCCESS or ERROR.
 */
package com.bririza.recipes

enum class GeneralResponse {
    SUCCESS,
    ERROR
}
