package cn.valmedex.core.library.internal.ad;

/**
 * Why a load failed: the slot, the error name (e.g. "NO_FILL") and any extra text.
 */
public class AdError {
    public String slotid;
    public String adError;
    public String extraMessage;

    public AdError() {
    }

    public AdError(String slotid, String adError) {
        this.slotid = slotid;
        this.adError = adError;
    }

    @Override
    public String toString() {
        return "AdError{slotid=" + slotid + ", adError=" + adError + ", extraMessage=" + extraMessage + "}";
    }
}
