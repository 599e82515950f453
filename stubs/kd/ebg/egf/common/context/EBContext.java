// Stands in for the host's request context: one per thread, with its bank version id and charset.
package kd.ebg.egf.common.context;

public class EBContext {
    private static final ThreadLocal<EBContext> CURRENT = ThreadLocal.withInitial(EBContext::new);
    private String bankVersionID;
    private String charset;

    public static EBContext getContext() {
        return CURRENT.get();
    }

    public String getBankVersionID() {
        return bankVersionID;
    }

    public void setBankVersionID(String bankVersionID) {
        this.bankVersionID = bankVersionID;
    }

    public String getCharset() {
        return charset;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }
}
