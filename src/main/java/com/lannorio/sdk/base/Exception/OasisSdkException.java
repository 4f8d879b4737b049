/*
 * A checked exception type with no fields or constructors of its own.
 */
package com.lannorio.sdk.base.Exception;

public class OasisSdkException extends Exception {
}
