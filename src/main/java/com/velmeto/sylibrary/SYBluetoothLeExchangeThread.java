/*
 * Runs one background worker that carries requests to a reader over Bluetooth LE through a bound
 * SYBluetoothLeService, one at a time. Callers queue either an SYMessage with a response handler
 * or an SYOperation with an end handler. run binds the service, listens for GATT broadcasts on its
 * own handler thread, then takes each request in turn. For a message, it polls the state
 * characteristic until the reader is ready, writes the message in payloadSize chunks, waits for
 * the reply that the receiver assembles, and calls the handler. The receiver, run and executor
 * tasks share flags guarded by one lock and its conditions; the command and transfer methods use
 * the same lock to exchange data directly.
 */
package com.velmeto.sylibrary;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;

import com.velmeto.sylibrary.utils.Utils;

import androidx.collection.ArrayMap;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

class SYBluetoothLeExchangeThread extends Thread
{
    private static final String TAG = "ExchangeThread";
    /**
     * Each request map has two entries: the message under MessageKey (an SYMessage or an
     * SYOperation) and, under ResponseHandlerKey, the matching SYResponseHandler or
     * SYOperationEndedHandler.
     */
    private static final String ResponseHandlerKey = "ResponseHandler";
    private static final String MessageKey = "Message";

    /**
     * waitReadyState keeps re-reading the state characteristic until its first byte, read as
     * unsigned, equals this value.
     */
    private static final int ReaderReadyStateValue = 100;
    private Context context = null;

    /**
     * waitResponse calls this on the accumulated command reply; returning false makes it wait for
     * another notification, which is appended to the same buffer before the next check.
     */
    public interface ResponseCheck {
        public boolean checkResponse(final byte[] response);
    }

    /**
     * run calls this only after the operation completes normally; an exception from the operation
     * is logged and the handler is skipped.
     */
    public interface SYOperationEndedHandler {
        public void onOperationEnd(SYOperation operation);
    }

    /**
     * Holds at most 10 pending requests. add throws when the queue is full, and the append methods
     * turn that into false; take in run blocks until a request arrives.
     */
    ArrayBlockingQueue<ArrayMap<String, Object>> requests = new ArrayBlockingQueue<>(10);
    /**
     * A single thread, so the operation, ready-state poll, write and response wait run strictly
     * one after another; a task that never ends holds back every later task.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Future of the ready-state, write or response step that run is waiting on; operations do not
     * set it, so cancelCurrentRequest cannot reach them.
     */
    private Future current = null;

    /**
     * One lock shared by the receiver thread, run, the executor tasks and the command methods.
     * Each condition has a flag, and waiters test the flag before awaiting, so a signal sent
     * before the wait starts is not lost.
     */
    private Lock lock = new ReentrantLock();
    private Condition connectedStateChangedCondition = lock.newCondition();
    private Condition writeDoneCondition = lock.newCondition();
    private Condition readDoneCondition = lock.newCondition();
    private Condition mCommandResponseCondition = lock.newCondition();
    private Condition mTransfertReceivedCondition = lock.newCondition();

    /**
     * Set by either service callback; run waits for it after bindService.
     */
    boolean connectedStateChanged = false;

    /**
     * run rejects every message request with -11 while this is false.
     */
    boolean connectedToService = false;
    /**
     * writeDone is set on ACTION_REQUEST_SENT; readDone is set on ACTION_RESPONSE_AVAILABLE or
     * when responseMessage becomes complete. Waiters clear them before each write or read.
     */
    boolean writeDone = false;
    boolean readDone = false;

    /**
     * run rejects messages while any of these three is null; outputResponse is only checked for
     * null here.
     */
    private BluetoothGattCharacteristic inputRequest = null;
    private BluetoothGattCharacteristic outputResponse = null;
    private BluetoothGattCharacteristic state = null;
    /**
     * The receiver routes notifications by comparing their UUID with these three.
     */
    private BluetoothGattCharacteristic mCommand;
    private BluetoothGattCharacteristic mReaderState;
    private BluetoothGattCharacteristic mTransfert;
    boolean mCommandResponseReceived;
    boolean mTransfertBufferReceived;
    private byte[] mCommandResponseBuffer = new byte[0];
    /**
     * Holds at most 10 * 1024 bytes; put throws BufferOverflowException once more unread transfer
     * data than that arrives before getTransferedBytes drains it.
     */
    private ByteBuffer mTransfertBuffer = ByteBuffer.allocate(10*1024);

    /**
     * Filled by the receiver with every data notification not matched to the reader-state, command
     * or transfer characteristic; waitResponseTask resets it and run builds the SYResponse from
     * it.
     */
    private SYMessage responseMessage = new SYMessage();
    public int payloadSize = 20;
    private SYBluetoothLeService bluetoothLeService;
    /**
     * Stays 0 until the first waitResponseTask; afterwards it only times chunk arrivals for
     * logging.
     */
    private long receiveStartTime = 0;

    /**
     * mWriteChunckTimeout bounds the wait for each chunk's confirmation; mWriteRequestTimeout (60
     * 000 ms) bounds the whole write task, after which run cancels it and reports error code 2.
     */
    private int mWriteChunckTimeout = 10000;
    private int mWriteRequestTimeout = 1 * 60 * 1000;

    private final ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder)
        {
            // The service reference is stored before the signal, and taking the lock in run then
            // makes it visible there.
            bluetoothLeService = ((SYBluetoothLeService.LocalBinder) iBinder).getService();
            connectedToService = true;

            lock.lock();
            try {
                connectedStateChanged = true;
                connectedStateChangedCondition.signal();
            }
            finally {
                lock.unlock();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName)
        {
            // Signalling here as well lets run stop waiting even when the bind ends in a
            // disconnect; later messages then fail with -11.
            bluetoothLeService = null;
            connectedToService = false;

            lock.lock();
            try {
                connectedStateChanged = true;
                connectedStateChangedCondition.signal();
            }
            finally {
                lock.unlock();
            }
        }
    };

    /**
     * Runs on the "Broadcast Handler" thread, so it can keep signalling while run and the executor
     * thread are blocked in waits.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            final String action = intent.getAction();

            Log.d(TAG, "BroadcastReceiver...Action : " + action);

            if ("com.velmeto.ble.ACTION_GATT_DISCONNECTED".equals(action)) {
                Log.d(TAG, "Device disconnected...");
            }
            else if ("com.velmeto.ble.ACTION_DATA_AVAILABLE".equals(action)) {

                String uuid = intent.getStringExtra("com.velmeto.CHARACTERISTIC_UUID");
                // Both sides are upper-cased before comparing, so the case used in the extra does
                // not matter.
                uuid = (uuid != null) ? uuid.toUpperCase() : null;
                Log.d(TAG, "Data available for " + ((uuid != null) ? uuid : "???"));

                byte[] data = intent.getByteArrayExtra("com.velmeto.ble.MESSAGE_DATA");

                if (uuid != null) {
                    // Reader-state notifications are rebroadcast with the bytes decoded in the
                    // platform default charset, and return early so they never reach
                    // responseMessage.
                    if (mReaderState != null && mReaderState.getUuid().toString().toUpperCase().equals(uuid)) {
                        Log.d(TAG, "Reader State Data Available...");
                        Intent readerIntent = new Intent("com.velmeto.ble.reader.state.changed");
                        readerIntent.putExtra("reader.state", new String(data));
                        context.sendBroadcast(readerIntent);
                        return;
                    }
                    if (mCommand != null && mCommand.getUuid().toString().toUpperCase().equals(uuid)) {
                        lock.lock();
                        try {
                            mCommandResponseReceived = true;
                            // Notifications accumulate until sendCommand resets the buffer at its
                            // start or waitResponse returns them.
                            mCommandResponseBuffer = Utils.concat(mCommandResponseBuffer, data);
                            mCommandResponseCondition.signal();
                        }
                        finally {
                            lock.unlock();
                        }
                        return;
                    }
                    // Transfer notifications accumulate in mTransfertBuffer until
                    // getTransferedBytes reads and clears them.
                    if (mTransfert != null && mTransfert.getUuid().toString().toUpperCase().equals(uuid)) {
                        lock.lock();
                        try {
                            mTransfertBufferReceived = true;
                            mTransfertBuffer.put(data);
                            mTransfertReceivedCondition.signal();
                        }
                        finally {
                            lock.unlock();
                        }
                        return;
                    }
                }

                if (receiveStartTime != 0) {
                    long elapsedMs = SystemClock.elapsedRealtime() - receiveStartTime;
                    Log.d(TAG, "BroadcastReceiver: Receive chunk of " + data.length + " in : " + elapsedMs + "ms.");
                    receiveStartTime = SystemClock.elapsedRealtime();
                }

                try {
                    // Data with no UUID, or with one that matches none of the three
                    // characteristics, is treated as part of the request's reply.
                    responseMessage.AppendData(data);

                    lock.lock();
                    try {
                        // Signalling every chunk wakes waitResponseTask, which finds readDone
                        // false and awaits again with its full timeout, so the timeout measures
                        // silence between chunks rather than total time.
                        readDoneCondition.signal();
                    } finally {
                        lock.unlock();
                    }
                }
                catch (Exception e) {
                    Log.d(TAG, "BroadcastReceiver: Exception appending data to message " + e.toString());
                    lock.lock();
                    try {
                        // readDone stays false, so the waiter only restarts its timeout.
                        readDoneCondition.signal();
                    } finally {
                        lock.unlock();
                    }
                    return;
                }

                if (responseMessage.IsComplete()) {
                    lock.lock();
                    try {
                        readDone = true;
                        readDoneCondition.signal();
                    }
                    finally {
                        lock.unlock();
                    }
                }
            }
            else if ("com.velmeto.ble.ACTION_RESPONSE_AVAILABLE".equals(action)) {

                Log.d(TAG, "Response available...");

                if (intent.hasExtra("com.velmeto.CHARACTERISTIC_UUID")) {
                    Log.d(TAG, "Characteristic: " + intent.getStringExtra("com.velmeto.CHARACTERISTIC_UUID"));
                }

                if (intent.hasExtra("com.velmeto.ble.MESSAGE_DATA")) {

                    byte[] data = intent.getByteArrayExtra("com.velmeto.ble.MESSAGE_DATA");

                    if (data != null && data.length > 0) {
                        Log.d(TAG, "Message : " + Arrays.toString(data));
                    }
                }

                lock.lock();
                try {
                    readDone = true;
                    readDoneCondition.signal();
                }
                finally {
                    lock.unlock();
                }
            }
            else if ("com.velmeto.ble.ACTION_REQUEST_SENT".equals(action)) {
                Log.d(TAG, "Request sent...");

                lock.lock();
                try {
                    writeDone = true;
                    writeDoneCondition.signal();
                }
                finally {
                    lock.unlock();
                }
            }
        }
    };

    private static IntentFilter makeGattUpdateIntentFilter()
    {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.velmeto.ble.ACTION_GATT_DISCONNECTED");
        intentFilter.addAction("com.velmeto.ble.ACTION_REQUEST_SENT");
        intentFilter.addAction("com.velmeto.ble.ACTION_RESPONSE_AVAILABLE");
        intentFilter.addAction("com.velmeto.ble.ACTION_DATA_AVAILABLE");

        return intentFilter;
    }

    /**
     * Only stores arguments; binding and registration happen in run, so nothing works until the
     * thread is started.
     */
    public SYBluetoothLeExchangeThread(Context context, int payloadSize)
    {
        this.context = context;
        this.payloadSize = payloadSize;
    }

    @Override
    public void run()
    {
        Log.d(TAG, "SYBluetoothLeExchangeThread enter");

        Thread.currentThread().setName("SYBluetoothLeExchangeThread");

        Intent gattServiceIntent = new Intent(context, SYBluetoothLeService.class);
        context.bindService(gattServiceIntent, serviceConnection, Context.BIND_AUTO_CREATE);

        // Wait for connection
        lock.lock();
        try {
            while (!connectedStateChanged) {
                if (!connectedStateChangedCondition.await(1000, TimeUnit.MILLISECONDS)){
                    break;
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        finally {
            lock.unlock();
        }

        HandlerThread broadcastReceiverHandlerThread = new HandlerThread("Broadcast Handler");
        broadcastReceiverHandlerThread.start();
        Handler broadcastReceiverHandler = new Handler(broadcastReceiverHandlerThread.getLooper());
        // From API 33 the receiver is registered as not exported, so broadcasts from other apps
        // are not delivered to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, makeGattUpdateIntentFilter(), null, broadcastReceiverHandler, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, makeGattUpdateIntentFilter(), null, broadcastReceiverHandler);
        }

        do
        {
            try {
                Log.d(TAG, "Wait for something...");
                // Blocks until a request is queued; interrupting the thread here throws
                // InterruptedException, which ends the loop.
                ArrayMap<String, Object> request = requests.take();

                Object message = request.get(MessageKey);

                if (message instanceof SYOperation) {
                    SYOperation operation = (SYOperation) message;

                    Log.d(TAG, "Execute operation " + operation.getName());

                    try {
                        // Submitting with result true makes get return true on success; get has no
                        // timeout, so run waits as long as the operation takes.
                        final Future operationFuture = executor.submit(operation, true);
                        operationFuture.get();

                        SYOperationEndedHandler endHandler = (SYOperationEndedHandler) request.get(ResponseHandlerKey);
                        if (endHandler != null) {
                            endHandler.onOperationEnd(operation);
                        }
                    }
                    catch (InterruptedException ie) {
                        Log.d(TAG, "Interruption: " + ie.getLocalizedMessage());
                        operation.callCompletionHandler();
                        // Rethrowing reaches the outer catch, which leaves the loop and shuts
                        // down.
                        throw ie;
                    }
                    catch (Exception e) {
                        // Covers ExecutionException from a failing operation; the end handler is
                        // not called.
                        Log.d(TAG, "Exception on operation: " + e.getLocalizedMessage());
                    }
                }
                else {
                    SYMessage responseMessage = (SYMessage) request.get(MessageKey);
                    SYResponseHandler handler = (SYResponseHandler) request.get(ResponseHandlerKey);

                    // Error -11 covers a null message, a missing service and missing
                    // characteristics alike.
                    if (responseMessage == null) {
                        Log.e(TAG, "No Response.");
                        handler.onResponse(false, -11, null);
                    } else if (!connectedToService) {
                        Log.e(TAG, "Not connected to the service. Request aborted.");
                        handler.onResponse(false, -11, null);
                    } else if (inputRequest == null || outputResponse == null || state == null) {
                        handler.onResponse(false, -11, null);
                    } else {
                        Log.d(TAG, "Wait for ready state...");

                        current = waitReadyState(executor);

                        try {
                            // 0 means ready and 1 means a state read timed out. On
                            // TimeoutException the polling task is cancelled, so it frees the
                            // single executor thread for the write submitted below.
                            Integer readerState = (Integer) current.get(20, TimeUnit.SECONDS);

                            // A result of 1 means a state read got no confirmation within 3
                            // seconds; the request fails with -12. continue jumps to the loop
                            // condition.
                            if (readerState != 0) {
                                Log.d(TAG, "Reader is not ready, cancel request...");
                                handler.onResponse(false, -12, null);
                                continue;
                            } else {
                                Log.d(TAG, "Reader is ready !");
                            }
                        } catch (TimeoutException te) {
                            current.cancel(true);
                            Log.e(TAG, "Reader in not in ready state. Continue anyway...");
                        }

                        int errorCode;

                        // Seconds; waitResponseTask multiplies it by 1000.
                        int requestTimout = responseMessage.getRequest().getTimeout();

                        long t1 = SystemClock.elapsedRealtime();

                        Log.d(TAG, "Sending request (timeout:" + requestTimout + ")...");

                        current = writeRequestTask(executor, responseMessage);

                        try {
                            // 0 means every chunk was confirmed, 1 a write exception or an
                            // unconfirmed chunk. A cancelled or failed task makes get throw, and
                            // the loop's general catch only logs that, without calling the
                            // handler.
                            errorCode = (Integer) current.get(mWriteRequestTimeout, TimeUnit.MILLISECONDS);
                        }
                        catch (TimeoutException te) {
                            current.cancel(true);
                            errorCode = 2;
                        }

                        if (errorCode != 0) {
                            handler.onResponse(false, errorCode, null);
                        }
                        else {
                            // The ready-state poll leaves readDone true, so it is cleared here or
                            // the response wait would end at once.
                            readDone = false;

                            // The wait runs on the field the receiver fills, not on the request's
                            // own message.
                            current = waitResponseTask(executor, this.responseMessage, requestTimout);

                            Log.d(TAG, "Wait response...");
                            // No timeout here; the task bounds itself by requestTimout seconds of
                            // silence.
                            errorCode = (Integer) current.get();
                            current = null;

                            long elapsedMs = SystemClock.elapsedRealtime() - t1;
                            Log.d(TAG, "run: Request Total Time (send + receive): " + elapsedMs + "ms.");

                            if (errorCode != 0) {
                                handler.onResponse(false, errorCode, null);
                            } else {
                                SYResponse sySResponse;

                                // The request message decides the format; the content always comes
                                // from the received message.
                                if (responseMessage.hasRawData()) {
                                    sySResponse = new SYResponse(this.responseMessage.getData());
                                } else {
                                    sySResponse = new SYResponse(this.responseMessage.getJSONString());
                                }
                                handler.onResponse(true, 0, sySResponse);
                            }
                        }
                    }
                }
            }
            catch (InterruptedException e1) {
                Log.e(TAG,"SYBluetoothLeExchangeThread interrupted");
                break;
            }
            catch (Exception e) {
                Log.e(TAG,"SYBluetoothLeExchangeThread exception");
                e.printStackTrace();
            }
        }
        while (!this.isInterrupted());

        // Teardown runs in the reverse order of setup: receiver, service binding, handler thread,
        // then executor, giving running tasks up to 10 seconds.
        Log.d(TAG, "SYBluetoothLeExchangeThread exit");
        this.context.unregisterReceiver(receiver);

        this.context.unbindService(serviceConnection);

        broadcastReceiverHandlerThread.quit();

        executor.shutdown();
        try {
            if (!executor.awaitTermination(10, TimeUnit.SECONDS)) {
                Log.e(TAG, "Cannont end ExecutorService...");
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does not block: returns false when 10 requests are already pending. A null message is
     * answered in run with -11.
     */
    public boolean appendMessage(SYMessage message, SYResponseHandler responseHandler)
    {
        ArrayMap<String, Object> request = new ArrayMap<>(2);
        request.put(MessageKey, message);
        request.put(ResponseHandlerKey, responseHandler);

        try {
            return requests.add(request);
        }
        catch(Exception ex) {
            Log.e(TAG, ex.getLocalizedMessage());
            return false;
        }
    }


    public boolean appendOperation(SYOperation operation, SYOperationEndedHandler handler)
    {
        ArrayMap<String, Object> request = new ArrayMap<>(2);
        request.put(MessageKey, operation);
        request.put(ResponseHandlerKey, handler);

        try {
            return requests.add(request);
        }
        catch(Exception ex) {
            Log.e(TAG, ex.getLocalizedMessage());
            return false;
        }
    }

    /**
     * cancel(true) interrupts the executor thread. run's pending get then throws, and the loop
     * logs it and moves on to the next request without calling that request's handler.
     */
    public void cancelCurrentRequest()
    {
        if (current != null) {
            current.cancel(true);
        }
    }

    /**
     * Drops only queued requests; their handlers are never called, and the request in progress
     * goes on.
     */
    public void clearRequestQueue()
    {
        if (requests != null) {
            requests.clear();
        }
    }

    /**
     * Writes the command as ASCII in 20-byte chunks, waiting for a write confirmation after each:
     * a 45-byte command goes out as 20, 20 and 5. A timeout stops the remaining chunks but still
     * returns 0; -1 is returned only on an exception. mCommandResponseReceived and the accumulated
     * command response are cleared first, so waitResponse waits for a fresh notification.
     */
    public int sendCommand(String command, long timoutMs) {
        mCommandResponseReceived = false;
        mCommandResponseBuffer = new byte[0];

        byte[] buffer = command.getBytes(Charset.forName("ASCII"));

        boolean restBuffer = false;
        do {
            byte[] copy = Arrays.copyOfRange(buffer, 0, Math.min(20, buffer.length));
            buffer = Arrays.copyOf(buffer, buffer.length);
            buffer = Arrays.copyOfRange(buffer, copy.length, buffer.length);
            restBuffer = buffer.length > 0;

            // Cleared before each chunk so that only the confirmation for this chunk ends the
            // wait.
            writeDone = false;

            lock.lock();
            try {
                // A null mCommand or service throws here, giving the -1 result.
                mCommand.setValue(copy);
                bluetoothLeService.writeCharacteristic(mCommand);

                while (!writeDone) {
                    if (!writeDoneCondition.await(timoutMs, TimeUnit.MILLISECONDS)) {
                        // On timeout, stop sending the remaining chunks
                        restBuffer = false;
                        break;
                    }
                }
            }
            catch (Exception ex) {
                return -1;
            }
            finally {
                lock.unlock();
            }
        }
        while (restBuffer);

        return 0;
    }

    /**
     * Waits up to timoutMs for a notification into the response that sendCommand cleared. Returns
     * null on timeout or interrupt. With a responseCheck, the buffer is decoded as ASCII only once
     * the check accepts it. The reply returned is cleared, so a second call waits for the next
     * one.
     */
    public String waitResponse(long timoutMs, ResponseCheck responseCheck) {
        boolean secondTry = false;
        String retString = null;

        do {
            lock.lock();
            try {
                // When a notification is already recorded, the reply is checked without waiting.
                if (!mCommandResponseReceived && !mCommandResponseCondition.await(timoutMs, TimeUnit.MILLISECONDS)) {
                    Log.d(TAG, "mCommandResponseCondition timeout");
                    return null;
                }
                if (responseCheck != null) {
                    // A rejected reply clears the received flag, so the next pass waits up to the
                    // full timeout for another notification, appended to the same buffer.
                    secondTry = !responseCheck.checkResponse(mCommandResponseBuffer);
                    mCommandResponseReceived = !secondTry;
                }
                if (!secondTry) {
                    retString = new String(mCommandResponseBuffer, "ASCII");
                    // The reply is taken, so a later call waits for the next one.
                    mCommandResponseReceived = false;
                    mCommandResponseBuffer = new byte[0];
                }
            }
            catch (UnsupportedEncodingException e) {
            }
            catch (InterruptedException e) {
                return null;
            }
            finally {
                lock.unlock();
            }
        } while (secondTry);

        return retString;
    }

    /**
     * Waits until at least one transfer notification has arrived, then returns all bytes gathered
     * so far, or null on timeout or interrupt.
     */
    public byte[] getTransferedBytes(long timoutMs) {
        lock.lock();

        try {
            while (!mTransfertBufferReceived) {
                if (!mTransfertReceivedCondition.await(timoutMs, TimeUnit.MILLISECONDS)) {
                    return null;
                }
            }
            // position counts the bytes written: after notifications of 20 and 12 bytes it is 32,
            // so rewinding to 0 and reading 32 bytes returns both, and clear makes all 10 KiB free
            // again.
            int dataSize = mTransfertBuffer.position();
            mTransfertBuffer.position(0);

            byte[] responseBuffer = new byte[dataSize];
            mTransfertBuffer.get(responseBuffer, 0, dataSize);

            mTransfertBuffer.clear();

            mTransfertBufferReceived = false;

            return responseBuffer;
        }
        catch (InterruptedException e) {
            return null;
        }
        finally {
            lock.unlock();
        }
    }

    /**
     * sendCommand returns 0 even when a chunk confirmation times out, so only an exception skips
     * the wait; the same timoutMs bounds each chunk and the reply.
     */
    public String sendCommandWithResponse(String command, long timoutMs, ResponseCheck responseCheck) {

        int errorCode = sendCommand(command, timoutMs);

        if (errorCode != 0) {
            return null;
        }

        return waitResponse(timoutMs, responseCheck);
    }

    /**
     * Sends data in a single write with no chunking; returns -1 when the confirmation does not
     * come within timeoutMs or the write throws.
     */
    public int transfertBytes(final byte[] data, final long timeoutMs)
    {
        writeDone = false;

        lock.lock();
        try {
            mTransfert.setValue(data);
            bluetoothLeService.writeCharacteristic(mTransfert);

            while (!writeDone) {
                if (!writeDoneCondition.await(timeoutMs, TimeUnit.MILLISECONDS)) {
                    return -1;
                }
            }
        }
        catch (Exception ex) {
            Log.e(TAG, "transfertBytes:" + ex.getLocalizedMessage());
            return -1;
        }
        finally {
            lock.unlock();
        }
        return 0;
    }

    /**
     * These setters supply the characteristics run and the command methods use; they must be set
     * before requests can succeed.
     */
    void setInputRequest(BluetoothGattCharacteristic inputRequest)
    {
        this.inputRequest = inputRequest;
    }

    void setOutputResponse(BluetoothGattCharacteristic outputResponse)
    {
        this.outputResponse = outputResponse;
    }

    void setState(BluetoothGattCharacteristic state)
    {
        this.state = state;
    }

    void setReaderState(BluetoothGattCharacteristic readerState) { this.mReaderState = readerState; }

    void setCommand(BluetoothGattCharacteristic command) {
        this.mCommand = command;
    }

    void setTransfert(BluetoothGattCharacteristic transfert) {
        this.mTransfert = transfert;
    }

    /**
     * Reads the state characteristic over and over with no delay until it reports
     * ReaderReadyStateValue (result 0). A read that gets no confirmation within 3 seconds ends the
     * poll with result 1. For example, a value of 5 triggers another read, and 100 returns 0.
     */
    Future waitReadyState(ExecutorService executor) {

        Future future = executor.submit(new Callable() {
            @Override
            public Object call() throws Exception {

                int retVal = 0;
                boolean retry = true;

                while (retry) {
                    // Cleared before each read so that only this read's confirmation counts.
                    readDone = false;
                    bluetoothLeService.readCharacteristic(state);

                    lock.lock();
                    try {
                        while (!readDone) {
                            if (!readDoneCondition.await(3000, TimeUnit.MILLISECONDS)) {
                                Log.d(TAG, "readDoneCondition timeout");
                                break;
                            }
                        }
                    } finally {
                        lock.unlock();
                    }

                    if (!readDone) {
                        retVal = 1;
                        retry = false;
                    }
                    else {
                        Log.d(TAG, "State Value: " + Arrays.toString(state.getValue()));
                        // Only the first byte is used, read as unsigned 8-bit, so 100 compares
                        // equal whatever follows it.
                        int value = state.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0);
                        Log.d(TAG, "Read state = " + value);
                        retry = value != ReaderReadyStateValue;
                    }
                }

                return retVal;
            }
        });

        return future;
    }

    /**
     * Resets the message, then waits for readDone with timeout_in_sec * 1000 ms per await; each
     * received chunk restarts that wait. Returns 0 only when readDone is set and the message is
     * complete, so a response-available broadcast that arrives before the message is complete
     * still yields 1.
     */
    Future waitResponseTask(ExecutorService executor, final SYMessage message, final int timeout_in_sec)
    {
        Future future = executor.submit(new Callable() {
            @Override
            public Object call() throws Exception {

                receiveStartTime = SystemClock.elapsedRealtime();

                message.Reset();

                lock.lock();

                try {
                    while (!readDone) {
                        if (!readDoneCondition.await(timeout_in_sec*1000, TimeUnit.MILLISECONDS)) {
                            Log.d(TAG, "readDoneCondition timeout");
                            break;
                        }
                    }
                }
                finally {
                    lock.unlock();
                }

                return readDone ? message.IsComplete() ? 0 : 1 : 1;
            }
        });

        return future;
    }

    /**
     * Takes payloadSize-byte chunks from the message and writes each to inputRequest, waiting up
     * to mWriteChunckTimeout for its confirmation. Returns 1 on a write exception or a missing
     * confirmation, otherwise 0; an empty first chunk returns 0 without writing.
     */
    Future writeRequestTask(ExecutorService executor, final SYMessage message)
    {
        Future future = executor.submit(new Callable() {
            @Override
            public Object call() throws Exception {

                boolean running = true;

                int retVal = 0;

                while (running) {

                    long t1 = SystemClock.elapsedRealtime();
                    byte[] data = message.GetDataChunk(payloadSize);

                    if (data == null || data.length == 0) {
                        break;
                    }

                    // HasChunk is checked after taking the chunk, so the last chunk is still
                    // written before the loop stops.
                    running = message.HasChunk();


                    writeDone = false;

                    try {
                        inputRequest.setValue(data);
                        bluetoothLeService.writeCharacteristic(inputRequest);
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                        retVal = 1;
                        break;
                    }

                    lock.lock();
                    try {
                        while (!writeDone) {
                            if (!writeDoneCondition.await(mWriteChunckTimeout, TimeUnit.MILLISECONDS)) {
                                break;
                            }
                        }
                    }
                    finally {
                        lock.unlock();
                    }

                    long elapsedMs = SystemClock.elapsedRealtime() - t1;
                    Log.d(TAG, "writeRequestTask: Write chunk of " + data.length + " octets: " + elapsedMs + "ms.");

                    if (!writeDone) {
                        retVal = 1;
                        break;
                    }
                }

                return retVal;
            }
        });

        return future;
    }
}
