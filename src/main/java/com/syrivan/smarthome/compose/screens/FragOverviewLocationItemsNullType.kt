/*
 * A function that ignores its argument and always returns null.
 */
package com.syrivan.smarthome.compose.screens

object FragOverviewLocationItemsNullType :
   (Any?) -> Nothing? {

   override fun invoke(it: Any?): Nothing? {
      return null
   }
}
