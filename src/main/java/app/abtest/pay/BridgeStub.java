/*
 * Declares an empty public class with no fields or methods.
 */
package app.abtest.pay;

public class BridgeStub {
}
