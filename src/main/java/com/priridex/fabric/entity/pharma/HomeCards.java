/*
 * Holds a list of cards, each an image URL and a text, plus a modified_at string parsed from JSON.
 * toString prints the whole tree.
 */
package com.priridex.fabric.entity.pharma;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Entity class for home cards.
 */
public class HomeCards {

    @SerializedName("modified_at")
    public String modifiedAt;

    /**
     * Starts empty, so JSON without "cards" still gives a list. toString prints each card through
     * Cards.toString.
     */
    @SerializedName("cards")
    public ArrayList<Cards> cardsList = new ArrayList<Cards>();

    @Override
    public String toString() {
        return "HomeCards{" +
                "modifiedAt='" + modifiedAt + '\'' +
                ", cardsList=" + cardsList +
                '}';
    }

    public static class Cards {
        @SerializedName("img_url")
        public String imageUrl;

        @SerializedName("text")
        public String text;

        @Override
        public String toString() {
            return "Cards{" +
                    "imageUrl='" + imageUrl + '\'' +
                    ", text='" + text + '\'' +
                    '}';
        }
    }
}
