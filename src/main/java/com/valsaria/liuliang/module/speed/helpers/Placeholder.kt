/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.valsaria.liuliang.module.speed.helpers

class Placeholder
