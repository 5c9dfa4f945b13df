package com.quanotra.longto.robot.test.model;

/**
 * The reverse-geocoding answer of RegeoApi.
 */
public class LocationResult {
}
