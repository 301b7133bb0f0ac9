/*
 * Extends the igexin SDK's PushService with no added behavior.
 */
package com.garronex.cardtide.app.service

import com.igexin.sdk.PushService

class MyPushService : PushService()
