// Stands in for the host's contract of a batch sequence-id creator.
package kd.ebg.egf.common.framework.bank.api;

public interface IBankBatchSeqIDCreator extends IBankService {
}
