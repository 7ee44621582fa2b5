// Stand-in for the maker's mediation SDK's ControllerActivity (never fetched): only the members the ad-quality code calls.
package com.ironsource.sdk.controller;

public class ControllerActivity {
}
