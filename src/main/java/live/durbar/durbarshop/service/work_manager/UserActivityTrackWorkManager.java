/*
 * doWork reads every queued row through the DAO, encodes the list once with Gson and POSTs it to
 * the v1 user-activities endpoint. A 200 answer leads to deleting the uploaded rows by id. Any
 * other status, or an IOException, returns retry, so WorkManager runs the worker again later with
 * the rows untouched.
 */
package live.durbar.durbarshop.service.work_manager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import live.durbar.durbarshop.database.RoomDb;
import live.durbar.durbarshop.service.model.useractivity.UserActivityTrack;
import live.durbar.durbarshop.service.utils.Constants;

/**
 * Uploads the queued activity-track rows as one JSON array and deletes them once the server has
 * accepted them. A failed call keeps the rows for a later run.
 */
public class UserActivityTrackWorkManager extends Worker {

    public UserActivityTrackWorkManager(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        RoomDb db = RoomDb.getINSTANCE(getApplicationContext());
        List<UserActivityTrack> userActivityList = db.userActivityTrackDao().getUserActivity();
        // An empty table ends the run as a success without opening a connection.
        if (userActivityList.isEmpty()) {
            return Result.success();
        }

        byte[] body = new Gson().toJson(userActivityList).getBytes(StandardCharsets.UTF_8);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(Constants.getApiURL("v1", "user-activities")).openConnection();
            try {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Accept", "application/json");
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                // Closing the stream finishes the request body before getResponseCode waits for
                // the answer.
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
                // Only 200 counts as accepted; any other code, 201 and 204 included, keeps the
                // rows for the next run.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return Result.retry();
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return Result.retry();
        }

        // Only the uploaded rows go: one queued while the upload ran has a higher id and stays.
        int lastUploadedId = 0;
        // The largest id is taken rather than the last one, so the list's order does not matter:
        // ids 4, 9 and 7 give 9.
        for (UserActivityTrack userActivityTrack : userActivityList) {
            lastUploadedId = Math.max(lastUploadedId, userActivityTrack.getId());
        }
        db.getOpenHelper().getWritableDatabase().delete("user_activity_track", "id <= ?", new Object[]{lastUploadedId});
        return Result.success();
    }
}
