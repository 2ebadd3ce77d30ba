/*
 * Records each in-flight call in mEvents from execute until its callback finishes, and sorts every
 * result before it reaches the subclass's Callback methods. Each access to the map is locked, and
 * the destroy action works on a copy of its values.
 */
package com.peltaren.baselib.mvp.baseComponent.models.base;

import androidx.annotation.NonNull;

import com.peltaren.baselib.mvp.baseComponent.basicRelation.Leader;
import com.peltaren.baselib.mvp.baseComponent.mvpComponent.WorkerManager;
import com.peltaren.baselib.mvp.netComponet.ApiException;
import com.peltaren.baselib.mvp.netComponet.NetEvent;
import com.peltaren.baselib.mvp.netComponet.NetEventModel;
import com.peltaren.baselib.mvp.netComponet.NoDataException;
import com.peltaren.baselib.mvp.netComponet.ResData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs the Retrofit call of each NetEvent asynchronously and hands the ResData envelope on to
 * onResponse/onFailure. An envelope whose sign is not ResData.SUCCESS_CODE fails with an
 * ApiException, a successful one without data fails with a NoDataException. Once the
 * WorkerManager is destroyed, the calls of auto-cancel events are cancelled and their results
 * dropped.
 */
public abstract class RetrofitModel<R extends ResData<?>, L extends Leader> implements NetEventModel<Call<R>>, Callback<R> {
    public final WorkerManager mWorkerManager;
    public final L leader;
    /**
     * Keyed by the Call. An entry lives from execute until the callback's finally block removes
     * it.
     */
    public final Map<Call<R>, NetEvent<Call<R>>> mEvents = new HashMap<>();

    public RetrofitModel(WorkerManager workerManager, L leader) {
        this.mWorkerManager = workerManager;
        this.leader = leader;
        // Registered at construction, so this model cancels its auto-cancel calls when the manager
        // is destroyed.
        workerManager.addDestroyAction(this::cancelAutoCancelEvents);
    }

    public L mLeader() {
        return leader;
    }

    public NetEvent newEvent() {
        return new NetEvent<Call<R>>(this);
    }

    /**
     * Null if the call was never executed or its callback has already finished.
     */
    public NetEvent getEvent(Call<R> call) {
        synchronized (mEvents) {
            return mEvents.get(call);
        }
    }

    @Override
    public void execute(NetEvent<Call<R>> event) {
        final Call<R> call = event.mCall;
        synchronized (mEvents) {
            // Put into the map before enqueue, so the entry exists by the time a callback or a
            // cancellation looks for it.
            mEvents.put(call, event);
        }
        call.enqueue(new Callback<R>() {
            @Override
            public void onResponse(@NonNull Call<R> c, @NonNull Response<R> response) {
                try {
                    // The result of an auto-cancel event is dropped after destroy; the finally
                    // block still removes its entry.
                    if (isDropped(event)) {
                        return;
                    }
                    R body = response.body();
                    // A 2xx answer with a sign other than SUCCESS_CODE goes to onFailure with an
                    // ApiException. A 2xx answer with the success sign but null data gets a
                    // NoDataException. Non-2xx answers and null bodies pass to onResponse
                    // unchanged, so subclasses must check isSuccessful themselves.
                    if (response.isSuccessful() && body != null && body.getSign() != ResData.SUCCESS_CODE) {
                        RetrofitModel.this.onFailure(call, new ApiException(body, body.getSign()));
                    } else if (response.isSuccessful() && body != null && body.getData() == null) {
                        RetrofitModel.this.onFailure(call, new NoDataException(body.getSign()));
                    } else {
                        RetrofitModel.this.onResponse(call, response);
                    }
                } finally {
                    // Runs even when the subclass handler throws, so no entry is left behind.
                    removeEvent(call);
                }
            }

            @Override
            public void onFailure(@NonNull Call<R> c, @NonNull Throwable t) {
                try {
                    // A cancellation from the destroy action also reports here; for a dropped
                    // event it is swallowed.
                    if (!isDropped(event)) {
                        RetrofitModel.this.onFailure(call, t);
                    }
                } finally {
                    removeEvent(call);
                }
            }
        });
    }

    public boolean isDropped(NetEvent<Call<R>> event) {
        // Both must hold: events not marked auto-cancel still deliver their results after destroy.
        return event.isAutoCancel && mWorkerManager.isDestroyed();
    }

    public void removeEvent(Call<R> call) {
        synchronized (mEvents) {
            mEvents.remove(call);
        }
    }

    public void cancelAutoCancelEvents() {
        List<NetEvent<Call<R>>> events;
        synchronized (mEvents) {
            // Copied under the lock, so callbacks that call removeEvent do not change the map
            // while it is being iterated.
            events = new ArrayList<>(mEvents.values());
        }
        for (NetEvent<Call<R>> event : events) {
            if (event.isAutoCancel) {
                event.mCall.cancel();
            }
        }
    }
}
