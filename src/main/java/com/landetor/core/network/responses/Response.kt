/*
 * Wraps a CategoryResponse, so the category list is reached as categories.categories.
 */
package com.landetor.core.network.responses

data class Response(
    val categories: CategoryResponse
)
