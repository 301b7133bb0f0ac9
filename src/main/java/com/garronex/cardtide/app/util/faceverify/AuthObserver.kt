/*
 * Marker interface over BaseAuthObserver that authInitSdk takes as its result callback.
 */
package com.garronex.cardtide.app.util.faceverify

interface AuthObserver : BaseAuthObserver
