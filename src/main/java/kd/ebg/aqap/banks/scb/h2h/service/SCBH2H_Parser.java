/*
 * Reads the parts shared by the bank proxy's replies: the head's status code, which must be
 * present, and its message.
 */
package kd.ebg.aqap.banks.scb.h2h.service;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.egf.common.framework.bank.info.BankResponse;
import kd.ebg.egf.common.utils.xml.JDomUtils;

import org.jdom2.Element;

public class SCBH2H_Parser {

    public static BankResponse parseHeader(Element simulator) {
        Element head = JDomUtils.getChildElementNotNull(simulator, "head");
        String code = JDomUtils.getChildTextTrimNotNull(head, "code", ResManager.loadKDString("响应码", "SCBH2H_Parser_0", "ebg-aqap-banks-scb-h2h", new Object[0]));
        return new BankResponse(code, JDomUtils.getChildTextTrim(head, "msg"));
    }
}
