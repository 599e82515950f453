// Stands in for the host's contract of a detail sequence-id creator.
package kd.ebg.egf.common.framework.bank.api;

public interface IBankDetailSeqIDCreator extends IBankService {
    String getBankDetailSeqID();
}
