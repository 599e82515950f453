/*
 * The metadata the host reads after the init methods, the detail key rule by context version and
 * the ids of the registered detail sequence-id creator.
 */
package kd.ebg.aqap.banks.scb.h2h;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kd.ebg.aqap.banks.scb.h2h.service.SCBH2H_BankSeqIdCreator;
import kd.ebg.aqap.banks.scb.h2h.service.balance.TodayBalanceImpl;
import kd.ebg.aqap.banks.scb.h2h.service.detail.DetailImpl;
import kd.ebg.aqap.banks.scb.h2h.service.payment.company.PayImpl;
import kd.ebg.aqap.banks.scb.h2h.service.payment.company.QueryPayImpl;
import kd.ebg.egf.common.context.EBContext;
import kd.ebg.egf.common.model.bank.login.BankLoginConfig;

import org.junit.Test;

public class SCBDcMetaDataImplTest {
    /**
     * JUnit builds a new instance for each test, so only the first test runs the init methods; the
     * other two use meta without them.
     */
    private final SCBDcMetaDataImpl meta = new SCBDcMetaDataImpl();

    @Test
    public void initAndGettersGiveWhatTheHostReads() {
        meta.baseConfigInit();
        meta.metaDataInit();
        // The values are joined into one string so one assertion checks protocol, the timeout of
        // 3, charset and version id together.
        assertEquals("HTTP 3 UTF-8 SCB_H2H", meta.getExchangeProtocol() + " " + meta.getTimeOut() + " " + meta.getCharSet() + " " + meta.getBankVersionID());
        List<String> fields = new ArrayList<>();
        for (BankLoginConfig field : meta.getBankFrontConfig()) {
            // Each field becomes key=default with " ro" and " hidden" marks. The expected string
            // therefore shows exchangeProtocol read-only and charset both read-only and hidden, in
            // registration order.
            fields.add(field.getKey() + "=" + field.getDefaultValue() + (field.isReadOnly() ? " ro" : "") + (field.isHidden() ? " hidden" : ""));
        }
        assertEquals("[ip=, exchangePort=, exchangeProtocol=HTTP ro, timeout=3, charset=UTF-8 ro hidden]", fields.toString());
        // This is list equality, so the order of registration is checked as well as the classes.
        assertEquals(Arrays.asList(TodayBalanceImpl.class, DetailImpl.class, PayImpl.class,
                kd.ebg.aqap.banks.scb.h2h.service.payment.oversea.PayImpl.class, QueryPayImpl.class), meta.getBizImplClasses());
        assertTrue(meta.getBatchSeqIDClasses().isEmpty());
        assertEquals(Arrays.asList(SCBH2H_BankSeqIdCreator.class), meta.getDetailSeqIDClasses());
    }

    @Test
    public void detailSequenceIdIsNewEachTime() throws Exception {
        String id = meta.getDetailSeqIDClasses().get(0).getDeclaredConstructor().newInstance().getBankDetailSeqID();
        // Ids are KD followed by eight lower-case letters, and two separate instances must give
        // different ids.
        assertTrue(id, id.matches("KD[a-z]{8}"));
        assertNotEquals(id, meta.getDetailSeqIDClasses().get(0).getDeclaredConstructor().newInstance().getBankDetailSeqID());
    }

    @Test
    public void detailKeyRuleFollowsTheContextVersion() {
        // The context is per thread and outlives the test, so the rule read right after each set
        // follows that set. The last set leaves SCB_H2H on the thread.
        EBContext.getContext().setBankVersionID("SCBCN_H2H");
        // Comparing keySet as text checks the order of the five key fields as well.
        assertEquals("[accNo, txDate, cdFlag, txAmt, AcctSvcrRef]", meta.getDetailUniqueRule().keySet().toString());
        EBContext.getContext().setBankVersionID("SCB_H2H");
        assertTrue(meta.getDetailUniqueRule().isEmpty());
    }
}
