/*
 * Listener for the identifier SDK's callback. It records the finish time, picks the OAID or an
 * empty string, stores it on OaidHelper and passes it to the registered callback.
 */
package app.oaid;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

/** Receives the MSA id supplier and publishes the OAID ("" when the device gives none). */
public class IdentifierHelper implements IIdentifierListener {
    public static long startTimeNanos;
    public static long endTimeNanos;
    public final IdsUpdater updater;
    public boolean certInit;
    public boolean sdkLogOn;

    public IdentifierHelper(IdsUpdater updater, String libName) {
        this.updater = updater;
    }

    @Override
    public void onSupport(IdSupplier supplier) {
        // Taken together with startTimeNanos, this gives how long the lookup took.
        endTimeNanos = System.nanoTime();
        // A null supplier, an unsupported device or a null id each give an empty string.
        String oaid = supplier != null && supplier.isSupported() && supplier.getOAID() != null ? supplier.getOAID() : "";
        OaidHelper.oaid = oaid;
        // The callback is optional, and the value is stored either way.
        if (OaidHelper.oaidCallback != null) OaidHelper.oaidCallback.onStringResult(oaid);
    }

    /** Marks the holder of the app context the helper works for. */
    public interface IdsUpdater {
    }
}
