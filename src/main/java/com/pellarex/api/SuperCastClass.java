/*
 * Empty abstract base, so onSuccess can receive any response model, such as FitBitApiRes.
 */
package com.pellarex.api;

public abstract class SuperCastClass {
}
