/*
 * Plays the host's part for the connector: creates and initialises its metadata, prints what the
 * host reads from it, sets the request context, creates the registered classes, packs a balance
 * request from the arguments and, given a reply file, parses it and prints the balances.
 */
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import kd.ebg.aqap.banks.scb.h2h.SCBDcMetaDataImpl;
import kd.ebg.aqap.business.balance.atomic.IBalance;
import kd.ebg.aqap.business.balance.bank.BalanceInfo;
import kd.ebg.aqap.business.balance.bank.BankAcnt;
import kd.ebg.aqap.business.balance.bank.BankBalanceRequest;
import kd.ebg.egf.common.context.EBContext;
import kd.ebg.egf.common.framework.bank.api.IBankDetailSeqIDCreator;
import kd.ebg.egf.common.framework.bank.api.IBankService;
import kd.ebg.egf.common.model.bank.login.BankLoginConfig;

public class HostExample {

    /**
     * Arguments are account number, currency and country, then optionally a date as yyyyMMdd or
     * "-" for none, a reply file and a bank version id. For example, "A1 CNY CN 20261215
     * reply.xml" packs a request for 2026-12-15 and then parses reply.xml.
     */
    public static void main(String[] args) throws Exception {
        // With fewer than three arguments only the usage line is printed and nothing is
        // initialised.
        if (args.length < 3) {
            System.out.println("usage: ACCNO CURRENCY COUNTRY [yyyyMMdd|-] [REPLY_FILE] [BANK_VERSION]");
            return;
        }
        SCBDcMetaDataImpl meta = new SCBDcMetaDataImpl();
        // The getters below read settings that these two calls fill, so both run before any of
        // them, in the same order the test uses.
        meta.baseConfigInit();
        meta.metaDataInit();
        System.out.printf("bank %s, version %s (%s), %s, timeout %d, charset %s%n", meta.getBankName(), meta.getBankVersionID(),
                meta.getBankVersionName(), meta.getExchangeProtocol(), meta.getTimeOut(), meta.getCharSet());
        for (BankLoginConfig field : meta.getBankFrontConfig()) {
            System.out.printf("login field %s: %s, default '%s', read-only %s, hidden %s%n", field.getKey(), field.getLabel(),
                    field.getDefaultValue(), field.isReadOnly(), field.isHidden());
        }

        EBContext context = EBContext.getContext();
        // A sixth argument overrides the metadata's version id. The detail key rule read just
        // below depends on it: the test shows SCBCN_H2H gives five key fields and SCB_H2H gives
        // none.
        context.setBankVersionID(args.length > 5 ? args[5] : meta.getBankVersionID());
        // The charset stored here is the one used later to decode the reply file.
        context.setCharset(meta.getCharSet());
        System.out.printf("detail unique rule %s, multi-currency %s, property config %s%n", meta.getDetailUniqueRule(),
                meta.isDetailSupportMultiCurrency(), meta.getPropertyConfig().getClass().getName());
        for (Class<? extends IBankDetailSeqIDCreator> type : meta.getDetailSeqIDClasses()) {
            // Each creator is built through its no-argument constructor and asked once; the test
            // checks that separate instances give different ids.
            System.out.println("detail sequence id " + type.getDeclaredConstructor().newInstance().getBankDetailSeqID());
        }
        IBalance balanceService = null;
        // balanceService ends as the last registered class that implements IBalance. Of the five
        // classes the test lists, only TodayBalanceImpl can be one, since the other four implement
        // IBankService alone.
        for (Class<? extends IBankService> type : meta.getBizImplClasses()) {
            IBankService service = type.getDeclaredConstructor().newInstance();
            System.out.printf("service %s: %s (%s)%n", service.getBizCode(), service.getBizDesc(), type.getName());
            if (service instanceof IBalance) {
                balanceService = (IBalance) service;
            }
        }

        // An absent fourth argument or "-" leaves the date null, and pack then sends today's date.
        // "20261215" parses to 2026-12-15 through BASIC_ISO_DATE.
        LocalDate date = args.length > 3 && !"-".equals(args[3]) ? LocalDate.parse(args[3], DateTimeFormatter.BASIC_ISO_DATE) : null;
        // BankAcnt takes account number and country, so the country argument goes there and the
        // currency goes to the request itself.
        BankBalanceRequest request = new BankBalanceRequest(new BankAcnt(args[0], args[2]), args[1], date);
        System.out.println(balanceService.pack(request));
        if (args.length > 4) {
            // The file is decoded with the context charset, UTF-8 with this metadata, so the reply
            // file must be in that encoding.
            String reply = new String(Files.readAllBytes(Paths.get(args[4])), context.getCharset());
            try {
                // parse throws a RuntimeException for a reply it refuses, such as a head code that
                // is not BIZ_SUCCESS, an empty list or an account other than the one requested.
                // Its message is printed and the program ends normally.
                for (BalanceInfo info : balanceService.parse(request, reply).getBalances()) {
                    System.out.printf("balance of %s in %s: current %s, available %s, last day %s, at %s%n", info.getBankAcnt().getAccNo(),
                            info.getBankCurrency(), info.getCurrentBalance(), info.getAvailableBalance(), info.getLastDayAvlBalance(),
                            info.getBalanceDateTime());
                }
            } catch (RuntimeException e) {
                System.out.println("reply refused: " + e.getMessage());
            }
        }
    }
}
