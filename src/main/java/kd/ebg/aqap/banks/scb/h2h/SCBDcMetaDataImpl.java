/*
 * Registers the bank connector's metadata with the framework: base exchange settings, display
 * names, the front-proxy login fields, the service classes for balance, detail and payments, the
 * detail sequence-id creator and the business property config. The framework calls the init
 * methods to fill the template's state and calls the getters to learn what the connector supports.
 * The defaults set in baseConfigInit (HTTP, 3, UTF-8) are repeated as the defaults of the login
 * fields in getBankFrontConfig, so the two places must be changed together.
 */
package kd.ebg.aqap.banks.scb.h2h;

import com.google.common.collect.Lists;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.aqap.banks.scb.h2h.service.SCBH2H_BankSeqIdCreator;
import kd.ebg.aqap.banks.scb.h2h.service.balance.TodayBalanceImpl;
import kd.ebg.aqap.banks.scb.h2h.service.detail.DetailImpl;
import kd.ebg.aqap.banks.scb.h2h.service.payment.company.PayImpl;
import kd.ebg.aqap.banks.scb.h2h.service.payment.company.QueryPayImpl;
import kd.ebg.aqap.common.constant.DetailUniqueTypeEnum;
import kd.ebg.aqap.common.framework.bank.meta.BankMetaDataCollector;
import kd.ebg.aqap.common.framework.bank.meta.template.PNMetaDataTemplate;
import kd.ebg.aqap.common.framework.properties.BankPropertyConfig;
import kd.ebg.egf.common.context.EBContext;
import kd.ebg.egf.common.framework.bank.api.IBankBatchSeqIDCreator;
import kd.ebg.egf.common.framework.bank.api.IBankDetailSeqIDCreator;
import kd.ebg.egf.common.framework.bank.api.IBankService;
import kd.ebg.egf.common.framework.conf.BankLoginConfigUtil;
import kd.ebg.egf.common.framework.lang.MultiLangEnumBridge;
import kd.ebg.egf.common.model.bank.login.BankLoginConfig;

/**
 * 渣打
 */
public class SCBDcMetaDataImpl extends PNMetaDataTemplate implements BankMetaDataCollector {

    @Override
    public void baseConfigInit() {
        this.setExchangeProtocol("HTTP");
        // The value 3 matches the default of the timeout login field, whose label gives the unit
        // as minutes.
        this.setTimeOut(3);
        this.setCharSet("UTF-8");
    }

    @Override
    public void metaDataInit() {
        this.setBankName(ResManager.loadKDString("渣打银行", "SCBDcMetaDataImpl_0", "ebg-aqap-banks-scb-h2h", new Object[0]));
        this.setBankVersionID("SCB_H2H");
        this.setBankShortName("SCB");
        this.setBankVersionName(ResManager.loadKDString("渣打银行（中国大陆）代理程序版", "SCBDcMetaDataImpl_1", "ebg-aqap-banks-scb-h2h", new Object[0]));
        this.setDescription(ResManager.loadKDString("渣打银行", "SCBDcMetaDataImpl_0", "ebg-aqap-banks-scb-h2h", new Object[0]));
        // An empty key-name list is set, so no key names are declared for this bank.
        this.setKeyNames(Lists.newArrayList());
    }


    @Override
    public List<BankLoginConfig> getBankFrontConfig() {
        // The five proxy fields are listed in display order. Protocol and charset are read-only so
        // they keep their HTTP and UTF-8 defaults, and the charset field is also hidden. IP and
        // port start with empty defaults.
        return Lists.newArrayList(
                BankLoginConfigUtil.getMlBankLoginConfig("ip", new MultiLangEnumBridge("金蝶代理服务IP地址", "SCBDcMetaDataImpl_2", "ebg-aqap-banks-scb-h2h"), "", false, false),
                BankLoginConfigUtil.getMlBankLoginConfig("exchangePort", new MultiLangEnumBridge("金蝶代理服务端口号", "SCBDcMetaDataImpl_3", "ebg-aqap-banks-scb-h2h"), "", false, false),
                BankLoginConfigUtil.getMlBankLoginConfig("exchangeProtocol", new MultiLangEnumBridge("金蝶代理服务通讯协议。", "SCBDcMetaDataImpl_4", "ebg-aqap-banks-scb-h2h"), "HTTP").set2ReadOnly(),
                BankLoginConfigUtil.getMlBankLoginConfig("timeout", new MultiLangEnumBridge("金蝶代理服务超时设置（分钟）", "SCBDcMetaDataImpl_5", "ebg-aqap-banks-scb-h2h"), "3"),
                BankLoginConfigUtil.getMlBankLoginConfig("charset", new MultiLangEnumBridge("字符集", "SCBDcMetaDataImpl_6", "ebg-aqap-banks-scb-h2h"), "UTF-8").set2ReadOnly().setHidden(true));
    }


    @Override
    public List<Class<? extends IBankService>> getBizImplClasses() {
        // The company and oversea payment services share the simple name PayImpl. The oversea one
        // is therefore written fully qualified, while the imported PayImpl and QueryPayImpl come
        // from the company package.
        return Lists.newArrayList(
                TodayBalanceImpl.class,
                DetailImpl.class,
                PayImpl.class,
                kd.ebg.aqap.banks.scb.h2h.service.payment.oversea.PayImpl.class,
                QueryPayImpl.class
        );

    }

    @Override
    public List<Class<? extends IBankBatchSeqIDCreator>> getBatchSeqIDClasses() {
        // No batch sequence-id creator is registered; the list is empty and only presized for one
        // entry.
        return Lists.newArrayListWithCapacity(1);
    }

    @Override
    public List<Class<? extends IBankDetailSeqIDCreator>> getDetailSeqIDClasses() {
        // Detail records get their sequence ids from SCBH2H_BankSeqIdCreator.
        return Lists.newArrayList(
                SCBH2H_BankSeqIdCreator.class);
    }

    @Override
    public BankPropertyConfig getPropertyConfig() {
        return new BankBusinessConfig();
    }


    @Override
    public boolean isDetailSupportMultiCurrency() {
        return true;
    }

    @Override
    public Map<String, String> getDetailUniqueRule() {
        // The rule is chosen by the bank version in the current request context, not by the id set
        // in metaDataInit. Only a context id exactly equal to SCBCN_H2H yields key fields.
        String bankVersionId = EBContext.getContext().getBankVersionID();
        if ("SCBCN_H2H".equals(bankVersionId)) {
            // A LinkedHashMap keeps insertion order, so the key fields stay in the order accNo,
            // txDate, cdFlag, txAmt, AcctSvcrRef. Each field is compared as a string type.
            Map<String, String> result = new LinkedHashMap<>(16);
            result.put("accNo", DetailUniqueTypeEnum.STRING.getType());
            result.put("txDate", DetailUniqueTypeEnum.STRING.getType());
            result.put("cdFlag", DetailUniqueTypeEnum.STRING.getType());
            result.put("txAmt", DetailUniqueTypeEnum.STRING.getType());
            result.put("AcctSvcrRef", DetailUniqueTypeEnum.STRING.getType());
            return result;
        } else {
            // Any other version gets an empty map, so no unique fields are declared.
            return new LinkedHashMap<>(1);

        }
    }
}
