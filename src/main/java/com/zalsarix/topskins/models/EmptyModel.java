/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.zalsarix.topskins.models;

public final class EmptyModel {
}
