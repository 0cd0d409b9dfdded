/*
 * Lists the two API versions, V1 and V2, as enum constants.
 */
package app.config

enum class ApiVersion {
    V1,
    V2;

}
