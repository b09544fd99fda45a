/*
 * Three states of a request's result: succeeded, failed or still loading.
 */
package com.drarorix.base.common

/** State of a [LoadRest]. */
enum class RestState {
    SUCCESS, FAIL, LOADING
}
