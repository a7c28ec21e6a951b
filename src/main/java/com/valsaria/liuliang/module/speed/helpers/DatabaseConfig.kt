/*
 * Holds one compile-time string constant, databaseName, as a fixed shared value.
 */
package com.valsaria.liuliang.module.speed.helpers

object DatabaseConfig {
    const val databaseName = "testdatabase"
}
