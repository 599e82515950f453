/*
 * Creates bank detail sequence ids as "KD" followed by the value of
 * Sequence.gen8SequenceLowerCase; the developer, code and description getters all return null.
 */
package kd.ebg.aqap.banks.scb.h2h.service;

import kd.ebg.aqap.common.core.utils.Sequence;
import kd.ebg.egf.common.framework.bank.api.IBankDetailSeqIDCreator;

public class SCBH2H_BankSeqIdCreator implements IBankDetailSeqIDCreator {
    @Override
    public String getBankDetailSeqID() {
        return "KD" + Sequence.gen8SequenceLowerCase();
    }

    @Override
    public String getDeveloper() {
        return null;
    }

    @Override
    public String getBizCode() {
        return null;
    }

    @Override
    public String getBizDesc() {
        return null;
    }

}
