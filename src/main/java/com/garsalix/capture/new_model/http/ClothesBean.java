/*
 * Response shape for the clothes list: a code and message plus two lists of outfits, both made of
 * ManBean entries that pair a name with a link.
 */
package com.garsalix.capture.new_model.http;

import java.util.ArrayList;
import java.util.List;

public class ClothesBean {

    public int code;
    public String message;
    /**
     * Both lists start empty, so a new instance returns an empty list, not null, until a setter or
     * deserializer replaces it.
     */
    public List<ManBean> man = new ArrayList<>();
    public List<ManBean> women = new ArrayList<>();

    public int getCode() {
        return code;
    }

    public List<ManBean> getMan() {
        return man;
    }

    public String getMessage() {
        return message;
    }

    public List<ManBean> getWomen() {
        return women;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMan(List<ManBean> man) {
        this.man = man;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setWomen(List<ManBean> women) {
        this.women = women;
    }


    public static class ManBean {
        public String link;
        public String name;

        public String getLink() {
            return link;
        }

        public String getName() {
            return name;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
