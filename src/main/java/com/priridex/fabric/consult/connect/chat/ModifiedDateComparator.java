/*
 * Orders chats by newest modifiedAt first, breaking ties by the string form of the id.
 */
package com.priridex.fabric.consult.connect.chat;

import com.priridex.fabric.module.consult.connect.library.chat.model.Chat;

import java.util.Comparator;

public class ModifiedDateComparator implements Comparator<Chat> {
  @Override
  public final int compare(Chat chatA, Chat chatB) {
    // Equal ids give 0 whatever their dates; chatA.id must not be null.
    if (chatA.id.equals(chatB.id)) {
      return 0;
    } else {
      // Example: chatA at 100 and chatB at 200 returns 1, which puts chatB first.
      if (chatA.modifiedAt < chatB.modifiedAt) {
        return 1;
      } else if (chatA.modifiedAt > chatB.modifiedAt) {
        return -1;
      }
      return String.valueOf(chatA.id).compareTo(String.valueOf(chatB.id));
    }
  }
}
