/*
 * The balance request that pack builds and what parse reads from a reply or why it refuses it.
 */
package kd.ebg.aqap.banks.scb.h2h.service.balance;

import static org.junit.Assert.*;

import java.time.LocalDate;

import kd.ebg.aqap.business.balance.bank.BalanceInfo;
import kd.ebg.aqap.business.balance.bank.BankAcnt;
import kd.ebg.aqap.business.balance.bank.BankBalanceRequest;
import kd.ebg.egf.common.context.EBContext;

import org.junit.Before;
import org.junit.Test;

public class TodayBalanceImplTest {
    /**
     * The reply holds one successful entry for account A1 in USD; each refusal case edits one part
     * of this text.
     */
    private static final String REPLY = "<simulator><head><code>BIZ_SUCCESS</code><msg>ok</msg></head><body><rspPara><list>"
            + "<status><code>BIZ_SUCCESS</code><msg>ok</msg></status><acntNo>A1</acntNo><currency>USD</currency>"
            + "<balance>1234.50</balance><aviBalance>1000</aviBalance><balDate>2026-12-15 10:30:00</balDate>"
            + "<lastDayBalance>1200.00</lastDayBalance></list></rspPara></body></simulator>";
    private final TodayBalanceImpl service = new TodayBalanceImpl();
    /**
     * The request is for account A1 in country CN, currency CNY and date 2026-12-15, which pack
     * writes as balDate 20261215.
     */
    private final BankBalanceRequest request = new BankBalanceRequest(new BankAcnt("A1", "CN"), "CNY", LocalDate.of(2026, 12, 15));

    @Before
    public void setContext() {
        // This runs before each test so that pack and parse find UTF-8 in the thread's context.
        EBContext.getContext().setCharset("UTF-8");
    }

    @Test
    public void packBuildsTheRequest() {
        // Whitespace is stripped so the pretty-printed layout doesn't affect the match. The
        // request carries reqCount 1 and an empty acntType.
        String xml = service.pack(request).replaceAll("\\s", "");
        assertTrue(xml, xml.contains("<head><bizCode>BALANCE</bizCode></head><body><reqPara><reqCount>1</reqCount><balDate>20261215</balDate>"
                + "<list><acntNo>A1</acntNo><acntType/><currency>CNY</currency><acntCountry>CN</acntCountry></list>"));
        String today = LocalDate.now().format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
        // A null start date makes pack send today's date in the same compact form.
        assertTrue(service.pack(new BankBalanceRequest(request.getAcnt(), "CNY", null)).contains("<balDate>" + today + "</balDate>"));
    }

    @Test
    public void parseReadsTheBalance() {
        BalanceInfo info = parse(REPLY);
        // Currency comes from the reply (USD), not the request (CNY), and amounts keep their
        // written scale. "2026-12-15 10:30:00" becomes 2026-12-15T10:30.
        assertEquals("USD 1234.50 1000 1200.00 2026-12-15T10:30", info.getBankCurrency() + " " + info.getCurrentBalance() + " "
                + info.getAvailableBalance() + " " + info.getLastDayAvlBalance() + " " + info.getBalanceDateTime());
        // The compact form 20261215103000 must parse to the same time.
        assertEquals(info.getBalanceDateTime(), parse(REPLY.replace("2026-12-15 10:30:00", "20261215103000")).getBalanceDateTime());
        // "1000" occurs only in aviBalance, so this empties that node, and the available balance
        // comes back null rather than the parse failing.
        assertNull(parse(REPLY.replace("1000", "")).getAvailableBalance());
    }

    @Test
    public void parseRefusesBadReplies() {
        // Each case gives a pattern, its replacement and part of the expected message. A failed
        // head gives code and message joined by a full-width comma, and the greedy list pattern
        // removes the whole list. The remaining cases are a bad entry status, a different account,
        // an unreadable date echoed in brackets and a missing balance node named by its label.
        refused("<code>BIZ_SUCCESS</code><msg>ok</msg></head>", "<code>E1</code><msg>down</msg></head>", "E1，down");
        refused("<list>.*</list>", "", "list节点为空");
        refused("BIZ_SUCCESS</code><msg>ok</msg></status>", "E2</code><msg>bad</msg></status>", "E2，bad");
        refused("A1", "B2", "返回账号B2和请求账号A1不一致");
        refused("2026-12-15 10:30:00", "15/12/2026", "[15/12/2026]");
        refused("<balance>1234.50</balance>", "", "帐户余额");
    }

    private BalanceInfo parse(String reply) {
        return service.parse(request, reply).getBalances().get(0);
    }

    /**
     * replaceFirst reads its first argument as a regular expression. A reply that parses fails the
     * test, and a refusal must carry the expected text.
     */
    private void refused(String regex, String replacement, String message) {
        try {
            parse(REPLY.replaceFirst(regex, replacement));
            fail("accepted: " + message);
        } catch (RuntimeException e) {
            assertTrue(e.getMessage(), e.getMessage().contains(message));
        }
    }
}
