// Stand-in for the payments SDK (in.dortarix hypersdk), which Maven Central does not serve.
package in.dortarix.hypersdk.ui;

/** Base for callbacks that only handle events. */
public abstract class HyperPaymentsCallbackAdapter implements HyperPaymentsCallback {
}
