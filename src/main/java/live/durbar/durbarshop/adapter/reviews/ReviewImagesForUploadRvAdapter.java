/*
 * Shows the bitmaps a user has picked for a review, each with a remove button, and keeps the
 * caller informed of the current selection. The list passed in is the one that gets changed:
 * setUploadedImagesList appends to it and the remove button deletes from it. After every bind and
 * every removal, that same list object is handed to GetListForUpload. The caller therefore always
 * reads the live selection rather than a copy.
 */
package live.durbar.durbarshop.adapter.reviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import live.durbar.durbarshop.R;

public class ReviewImagesForUploadRvAdapter extends RecyclerView.Adapter<ReviewImagesForUploadRvAdapter.ReviewImagesForUploadViewHolder> {

    /**
     * Shared with the caller and changed in place; setUploadedImagesList needs it to be non-null.
     */
    private List<Bitmap> uploadedImagesList;
    private Context context;

    private GetListForUpload getListPosition;

    private LayoutInflater layoutInflater;

    public ReviewImagesForUploadRvAdapter(Context context, List<Bitmap> uploadedImagesList, GetListForUpload getListPosition) {
        this.context = context;
        this.uploadedImagesList = uploadedImagesList;
        this.getListPosition = getListPosition;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ReviewImagesForUploadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_review_image_for_upload_rv, parent, false);
        return new ReviewImagesForUploadViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReviewImagesForUploadViewHolder holder, int position) {

        if (uploadedImagesList != null) {

            Bitmap image = uploadedImagesList.get(position);

            holder.selectedImage.setImageBitmap(image);

            // Each bind replaces the previous listener, so a recycled holder removes only the item
            // it currently shows.
            holder.removeImage.setOnClickListener(view -> {
                // The bound position goes stale once earlier items are removed
                int currentPosition = holder.getAdapterPosition();
                // NO_POSITION occurs while the holder is being removed or is not yet laid out;
                // returning here avoids calling remove(-1).
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // The list shrinks before notifyItemRemoved, so the item count the RecyclerView
                // reads afterwards already matches.
                uploadedImagesList.remove(currentPosition);
                notifyItemRemoved(currentPosition);
                getListPosition.getListForUpload(uploadedImagesList);
            });

            // Reports the list on every bind, so the caller hears about it once per bound row, not
            // only when the selection changes.
            getListPosition.getListForUpload(uploadedImagesList);

        }
    }

    @Override
    public int getItemCount() {
        return uploadedImagesList != null ? uploadedImagesList.size() : 0;
    }

    public static class ReviewImagesForUploadViewHolder extends RecyclerView.ViewHolder {

        ImageView selectedImage, removeImage;

        public ReviewImagesForUploadViewHolder(@NonNull View itemView) {
            super(itemView);
            selectedImage = itemView.findViewById(R.id.item_review_image_for_upload_image_iv);
            removeImage = itemView.findViewById(R.id.item_review_image_for_upload_image_remove_iv);
        }
    }

    //Update list from outside of the adapter..
    public void setUploadedImagesList(Bitmap uploadedImagesList) {
        // Appends at the end and notifies that index; with two bitmaps already present, the new
        // one lands at index 2 and position 2 is inserted.
        this.uploadedImagesList.add(uploadedImagesList);
        notifyItemInserted(this.uploadedImagesList.size() - 1);
    }

    //An interface to get the updated list..
    public interface GetListForUpload {
        /**
         * The list received is the adapter's own object, so later removals change what the caller
         * holds.
         */
        void getListForUpload(List<Bitmap> list);
    }
}
