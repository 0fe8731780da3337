package com.syrivan.smarthome.cms.models
