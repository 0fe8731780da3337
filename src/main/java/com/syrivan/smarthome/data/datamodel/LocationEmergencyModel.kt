/*
 * Wraps a mutable RealmList of EmergencyContactRef values in a plain, non-Realm class.
 */
package com.syrivan.smarthome.data.datamodel

import emergency.EmergencyContactRef

import io.realm.RealmList

class LocationEmergencyModel(var contacts: RealmList<EmergencyContactRef>)
