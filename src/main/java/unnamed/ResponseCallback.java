package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A back-end answer in two outcomes: success (the answer's code is OK; its data as JSON text) or
 * failure (any other code, an HTTP error or no connection; the answer if there is one).
 * Both are told on the main thread.
 */
public abstract class ResponseCallback<T extends BaseResponse> implements Callback<T> {

    public abstract void onFailure(T response);

    public abstract void onSuccess(String data);

    private final Handler main = new Handler(Looper.getMainLooper());

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        main.post(() -> deliver(response));
    }

    private void deliver(Response<T> response) {
        T body = response.body();
        if (response.isSuccessful() && body != null && body.isSuccess()) {
            Object data = body.getData();
            onSuccess(data == null ? null : data instanceof String ? (String) data : new Gson().toJson(data));
        } else {
            onFailure(body);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        main.post(() -> onFailure((T) null));
    }
}
