/*
 * Flattens an XML message into two lookup tables of element text. parse walks the tree recursively
 * from the root and fills both maps, and the getters read them afterwards. toStr decodes values
 * held as hex. A parse failure is printed and swallowed, leaving whatever entries were stored
 * before the error. Calling parse again adds to the same maps.
 */
package com.obvoza.transaction.model.util;

import java.io.StringReader;
import java.util.HashMap;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class ReceiveData {

    /**
     * Keyed by the path of name-tag pairs, e.g. <msg tag="1"><f tag="2"/></msg> gives "msg-1" and
     * "msg-1_f-2".
     */
    HashMap<String, String> prefixedMap = new HashMap<String, String>();
    /**
     * Keyed by the tag attribute alone, so a later element with the same tag overwrites an earlier
     * one.
     */
    HashMap<String, String> map = new HashMap<String, String>();

    public ReceiveData() {

    }

    public ReceiveData(String xml) {
        parse(xml);
    }

    public String getValue(String key){
        // Falls back to the path key only when the tag key is absent or maps to null.
        if(map.get(key) == null){
            return prefixedMap.get(key);
        }else{
            return map.get(key);
        }
    }

    public String get(String key) {
        return map.get(key);
    }

    public String getStr(String key) {
        return toStr(map.get(key));
    }

    public String getPrefixed(String key) {
        return prefixedMap.get(key);
    }

    private void parseElement(Element e, String parentId) {

        String name = e.getName();
        String tag = e.getAttributeValue("tag");
        String id;
        if ("".equals(parentId)) {
            id = name + "-" + tag;
        } else {
            id = parentId + "_" + name + "-" + tag;
        }
        // Element.getValue concatenates the text of all descendants, so a parent's entry includes
        // its children's text.
        String value = e.getValue();
        map.put(tag, value);
        prefixedMap.put(id, value);
        List<Element> elements = getChildren(e);
        for (Element element : elements) {
            parseElement(element, id);
        }
    }

    private List<Element> getChildren(Element e) {
        return e.getChildren();
    }

    public void parse(String xml) {
        try {
            SAXBuilder builder = new SAXBuilder(false);
            builder.setFeature("http://apache.org/xml/features/validation/schema", false);
            // Do not resolve external entities or DTDs from the incoming request. The builder sets
            // external-general-entities to its expand-entities setting, so that is turned off too.
            builder.setExpandEntities(false);
            builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
            builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            StringReader in = new StringReader(xml);
            Document doc = builder.build(in);
            Element root = doc.getRootElement();
            parseElement(root, "");
        } catch (Exception ex) {
            System.out.println("Can not parse XML request - Client comm error? " + ex.getMessage());
        }
    }

    public String toStr(String hex) {
        if (hex == null) {
            return null;
        }
        StringBuffer sb = new StringBuffer();
        // Reads two hex digits per character, e.g. "4142" gives "AB"; an odd length or a non-hex
        // pair throws.
        for (int i = 0; i < hex.length(); i += 2) {
            sb.append((char) Integer.parseInt(hex.substring(i, i + 2), 16));
        }
        return sb.toString();
    }
}
