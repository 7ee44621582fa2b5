// Stand-in for the maker's mediation SDK's OpenUrlActivity (never fetched): only the members the ad-quality code calls.
package com.ironsource.sdk.controller;

public class OpenUrlActivity {
}
