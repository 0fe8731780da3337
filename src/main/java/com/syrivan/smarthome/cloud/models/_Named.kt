package com.syrivan.smarthome.cloud.models
