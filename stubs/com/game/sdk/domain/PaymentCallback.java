/*
 * Stand-in for the channel's SDK (com.game.sdk): a payment that went through.
 */
package com.game.sdk.domain;

public class PaymentCallback {
}
