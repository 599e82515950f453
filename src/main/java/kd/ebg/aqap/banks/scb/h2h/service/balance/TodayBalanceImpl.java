/*
 * Builds and reads the bank's balance query for a single account. pack wraps a head from
 * SCBH2H_Packer with business code BALANCE and a body holding one account entry, dated the
 * request's start date or today. parse checks the header status through SCBH2H_Parser, then reads
 * only the first list entry. It checks that entry's own status and that the returned account
 * matches the request, then turns the amounts and timestamp into one BalanceInfo. Any failed check
 * raises a service exception carrying a localized message.
 */
package kd.ebg.aqap.banks.scb.h2h.service.balance;

import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Objects;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.aqap.banks.scb.h2h.service.SCBH2H_Packer;
import kd.ebg.aqap.banks.scb.h2h.service.SCBH2H_Parser;
import kd.ebg.aqap.business.balance.atomic.AbstractBalanceImpl;
import kd.ebg.aqap.business.balance.atomic.IBalance;
import kd.ebg.aqap.business.balance.atomic.IHisBalance;
import kd.ebg.aqap.business.balance.bank.BalanceInfo;
import kd.ebg.aqap.business.balance.bank.BankBalanceRequest;
import kd.ebg.aqap.business.balance.bank.EBBankBalanceResponse;
import kd.ebg.egf.common.context.RequestContextUtils;
import kd.ebg.egf.common.exception.EBExceiptionUtil;
import kd.ebg.egf.common.framework.bank.info.BankResponse;
import kd.ebg.egf.common.utils.string.StringUtils;
import kd.ebg.egf.common.utils.xml.JDomUtils;

import org.jdom2.Element;

/**
 * 余额查询
 *
 */
public class TodayBalanceImpl extends AbstractBalanceImpl implements IBalance, IHisBalance {

    @Override
    public String pack(BankBalanceRequest bankBalanceRequest) {
        Element simulator = JDomUtils.createRoot("simulator");
        // The head code BALANCE is the same value getBizCode returns.
        Element head = SCBH2H_Packer.createHead("BALANCE");
        JDomUtils.addChild(simulator, head);
        Element body = JDomUtils.addChild(simulator, "body");
        Element reqPara = JDomUtils.addChild(body, "reqPara");
        // reqCount stays 1 because exactly one list entry is added below.
        JDomUtils.addChild(reqPara, "reqCount", "1");
        // A missing start date falls back to the local date at call time; SCBH2H_Packer.formatDate
        // produces the text form.
        JDomUtils.addChild(reqPara, "balDate", SCBH2H_Packer.formatDate(Objects.isNull(bankBalanceRequest.getStartDate()) ? LocalDate.now() : bankBalanceRequest.getStartDate()));
        Element list = JDomUtils.addChild(reqPara, "list");

        JDomUtils.addChild(list, "acntNo", bankBalanceRequest.getAcnt().getAccNo());
        // acntType is always sent empty.
        JDomUtils.addChild(list, "acntType", "");
        JDomUtils.addChild(list, "currency", bankBalanceRequest.getBankCurrency());
        JDomUtils.addChild(list, "acntCountry", bankBalanceRequest.getAcnt().getCountry());

        // The request is serialised with the request-context charset, which parse also uses to
        // read the reply.
        return JDomUtils.root2String(simulator, RequestContextUtils.getCharset());
    }


    @Override
    public EBBankBalanceResponse parse(BankBalanceRequest bankBalanceRequest, String response) {

        Element simulator = JDomUtils.string2Root(response, RequestContextUtils.getCharset());
        BankResponse rsp = SCBH2H_Parser.parseHeader(simulator);
        // The header code must equal BIZ_SUCCESS, ignoring case, before the body is read.
        // Otherwise the code and message are put into the error.
        if (!"BIZ_SUCCESS".equalsIgnoreCase(rsp.getResponseCode())) {
            throw EBExceiptionUtil.serviceException(String.format(ResManager.loadKDString("余额查询失败，%1$s，%2$s。", "TodayBalanceImpl_15", "ebg-aqap-banks-scb-h2h", new Object[0]), rsp.getResponseCode(), rsp.getResponseMessage()));
        }

        Element body = JDomUtils.getChildElementNotNull(simulator, "body");
        Element rspPara = JDomUtils.getChildElementNotNull(body, "rspPara");
        List<Element> lists = rspPara.getChildren("list");
        // A reply with no list child fails here with a clear message rather than with an index
        // error on get(0).
        if (null == lists || lists.size() < 1) {
            throw EBExceiptionUtil.serviceException(ResManager.loadKDString("余额查询失败 ，list节点为空。", "TodayBalanceImpl_1", "ebg-aqap-banks-scb-h2h", new Object[0]));
        }
        // Only the first list entry is read and any further entries are ignored. This fits the
        // single account that pack sends.
        Element list = lists.get(0);


        Element status = JDomUtils.getChildElementNotNull(list, "status");
        String returnCode = JDomUtils.getChildTextTrimNotNull(status, "code", ResManager.loadKDString("业务状态码", "TodayBalanceImpl_2", "ebg-aqap-banks-scb-h2h", new Object[0]));
        // The message is read with the plain getter, not the NotNull variant, and it is used only
        // in the error text below.
        String returnMsg = JDomUtils.getChildTextTrim(status, "msg");
        String acNo = JDomUtils.getChildTextTrimNotNull(list, "acntNo", ResManager.loadKDString("帐号", "TodayBalanceImpl_3", "ebg-aqap-banks-scb-h2h", new Object[0]));

        String currency = JDomUtils.getChildTextTrimNotNull(list, "currency", ResManager.loadKDString("币种代码", "TodayBalanceImpl_4", "ebg-aqap-banks-scb-h2h", new Object[0]));
        String bal = JDomUtils.getChildTextTrimNotNull(list, "balance", ResManager.loadKDString("帐户余额", "TodayBalanceImpl_5", "ebg-aqap-banks-scb-h2h", new Object[0]));
        String availBal = JDomUtils.getChildTextTrimNotNull(list, "aviBalance", ResManager.loadKDString("可用余额", "TodayBalanceImpl_6", "ebg-aqap-banks-scb-h2h", new Object[0]));

        String balDate = JDomUtils.getChildTextTrimNotNull(list, "balDate", ResManager.loadKDString("余额日期", "TodayBalanceImpl_7", "ebg-aqap-banks-scb-h2h", new Object[0]));

        String lastDayBalance = JDomUtils.getChildTextTrimNotNull(list, "lastDayBalance", ResManager.loadKDString("上日余额", "TodayBalanceImpl_8", "ebg-aqap-banks-scb-h2h", new Object[0]));

        // This per-entry status is checked separately from the header status, so a successful
        // header can still carry a failed entry.
        if (!"BIZ_SUCCESS".equalsIgnoreCase(returnCode)) {
            throw EBExceiptionUtil.serviceException(
                    String.format(ResManager.loadKDString("余额查询失败，%1$s，%2$s。", "TodayBalanceImpl_15", "ebg-aqap-banks-scb-h2h", new Object[0]), returnCode, returnMsg)
            );
        }

        // The account check ignores case. A reply for a different account is rejected rather than
        // stored against the requested one.
        if (!bankBalanceRequest.getAcnt().getAccNo().equalsIgnoreCase(acNo)) {
            throw EBExceiptionUtil.serviceException(String.format(ResManager.loadKDString("余额查询失败,返回账号%1$s和请求账号%2$s不一致.", "TodayBalanceImpl_16", "ebg-aqap-banks-scb-h2h", new Object[0]), acNo, bankBalanceRequest.getAcnt().getAccNo()));

        }

        BalanceInfo balance = new BalanceInfo();
        // The currency comes from the reply, not from the bank currency that pack sent.
        balance.setBankCurrency(currency);
        balance.setBankAcnt(bankBalanceRequest.getAcnt());
        // BigDecimal parses the text exactly, so "1234.50" keeps its two decimals, and non-numeric
        // text throws NumberFormatException.
        balance.setCurrentBalance(new BigDecimal(bal));
        // Empty available or last-day balance text leaves those fields unset instead of failing
        // the parse.
        if (!StringUtils.isEmpty(availBal)) {

            balance.setAvailableBalance(new BigDecimal(availBal));
        }

        if (!StringUtils.isEmpty(lastDayBalance)) {

            balance.setLastDayAvlBalance(new BigDecimal(lastDayBalance));
        }

        // the balance time is accepted in either of two formats
        try {
            // The dashed yyyy-MM-dd HH:mm:ss pattern is tried first. On any failure the compact
            // fourteen-digit yyyyMMddHHmmss pattern is tried. A service exception is raised only
            // if both fail, with the second failure as its cause.
            balance.setBalanceDateTime(LocalDateTime.
                    parse(balDate, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        } catch (Exception e) {
            try {

                balance.setBalanceDateTime(LocalDateTime.
                        parse(balDate, DateTimeFormatter.ofPattern("yyyyMMddHHmmss")));
            } catch (Exception e2) {
                throw EBExceiptionUtil.serviceException(
                        String.format(ResManager.loadKDString("账户余额时间格式不正确。期待返回格式(yyyyMMddHHmmss)数据和实际返回数据[%s]不一致。", "TodayBalanceImpl_17", "ebg-aqap-banks-scb-h2h", new Object[0]), balDate)
                        , e2
                );
            }

        }

        // The response always holds exactly one BalanceInfo, the one built above.
        return new EBBankBalanceResponse(
                Lists.newArrayList(
                        balance
                )
        );
    }


    @Override
    public String getDeveloper() {
        return "Dev";
    }

    @Override
    public String getBizCode() {
        // This code matches the head code that pack sends.
        return "BALANCE";
    }

    @Override
    public String getBizDesc() {
        return ResManager.loadKDString("余额查询", "TodayBalanceImpl_14", "ebg-aqap-banks-scb-h2h", new Object[0]);
    }


    @Override
    public LocalDate limitDate() {

        return null;
    }

    @Override
    public boolean async() {
        return false;
    }


}
