/*
 * Holds one mutable email; ChangeEmailModel nests it under user_attributes.
 */
package com.syrivan.smarthome.data.dataobjects

class UserAttributes(var email: String)
