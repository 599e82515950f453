/*
 * Builds the parts shared by the requests sent to the bank proxy: the head holding the business
 * code, and dates in the compact yyyyMMdd form the bank uses.
 */
package kd.ebg.aqap.banks.scb.h2h.service;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import kd.ebg.egf.common.utils.xml.JDomUtils;

import org.jdom2.Element;

public class SCBH2H_Packer {

    public static Element createHead(String bizCode) {
        Element head = new Element("head");
        JDomUtils.addChild(head, "bizCode", bizCode);
        return head;
    }

    public static String formatDate(LocalDate date) {
        return date.format(DateTimeFormatter.BASIC_ISO_DATE);
    }
}
