/*
 * Declares a plain Exception subclass with no message, cause or extra state.
 */
package com.syrivan.smarthome.model

class LoginTermsException : Exception()
