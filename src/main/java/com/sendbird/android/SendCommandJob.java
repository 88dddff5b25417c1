/*
 * Job that sends one command over the socket and reports the outcome to the command handler. A
 * command that needs an acknowledgment and has a request id becomes a timed ack session. Any other
 * command is reported successful on the UI thread right after sending. Every failure is handled
 * inside call, which always returns true.
 */
package com.sendbird.android;

import com.sendbird.android.log.Logger;

public final class SendCommandJob extends JobTask<Object> {
    public final Command command;
    public final SocketManager socketManager;
    public final boolean isReconnect;
    public final Command.SendCommandHandler handler;

    public SendCommandJob(SocketManager socketManager, Command command, boolean isReconnect, Command.SendCommandHandler handler) {
        this.socketManager = socketManager;
        this.command = command;
        this.isReconnect = isReconnect;
        this.handler = handler;
    }

    @Override
    public Boolean call() throws Exception {
        try {
            Logger.d("++ request sendCommand[%s] connected : %s, isReconnectFromError : %s", command.type, socketManager.isConnected(), socketManager.reconnectFromError.get());

            // A closed socket is tolerated only when the send is part of a reconnect.
            if (!socketManager.isConnected() && !isReconnect) {
                throw new SendBirdException("WS connection closed.", 800200);
            }

            if (command.isAckRequired() && command.getHasRequestId()) {
                String reqId = command.requestId;
                // The timeout is in milliseconds: for example, an ackTimeoutSec of 10 gives 10000.
                AckSession ackSession = new AckSession(reqId, 1000L * SendBird.Options.ackTimeoutSec,
                        command.ackData, handler);
                // Sending, starting the session and registering it all happen under the
                // ackSessions lock, so other code that synchronizes on that map waits until the
                // session is registered. putIfAbsent keeps any existing session with the same
                // request id.
                synchronized (socketManager.ackSessions) {
                    SocketManager.sendCommandInternal(socketManager, command, isReconnect);
                    ackSession.start();
                    socketManager.ackSessions.putIfAbsent(reqId, ackSession);
                }
            } else {
                SocketManager.sendCommandInternal(socketManager, command, isReconnect);
                SendBird.runOnUIThread(new SendCommandSuccessNotifier(SendCommandJob.this));
            }
        } catch (Exception e) {
            // Exceptions that are not already SDK exceptions are wrapped with code 800220, so
            // every failure carries a code for the resend check.
            final SendBirdException sbE = e instanceof SendBirdException ? (SendBirdException) e : new SendBirdException(e, 800220);
            Logger.d("sendCommand error. code: %s", sbE.getCode());

            // resendable failures are queued instead of being reported to the handler
            if (BaseMessage.RESENDABLE_ERROR_CODES.contains(sbE.getCode()) && command.resendPayload != null) {
                SocketManager.queueForResend(sbE, command, handler);
            } else {
                SendBird.runOnUIThread(new SendCommandFailureNotifier(SendCommandJob.this, sbE));
            }
        }
        return true;
    }
}
