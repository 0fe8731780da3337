package com.garvolio.ilibrary.dependencies.json;

import com.google.gson.reflect.TypeToken;

// Subclass that captures the generic type Object at runtime.
class GsonObjectTypeToken extends TypeToken<Object> {
}
