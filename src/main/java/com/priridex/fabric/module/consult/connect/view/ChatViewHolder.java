/*
 * Declares a single holder method that renders one chat message.
 */
package com.priridex.fabric.module.consult.connect.view;

import com.priridex.fabric.module.consult.connect.library.message.model.Message;

public interface ChatViewHolder {

    void display(Message message);
}
