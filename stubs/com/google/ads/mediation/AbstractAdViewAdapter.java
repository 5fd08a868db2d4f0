package com.google.ads.mediation;

/** Stand-in for AdMob's mediation adapter base. */
public abstract class AbstractAdViewAdapter {
}
