package callback;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.review.ReviewInfo;
import com.lanvalin.walljson.MainActivity;

/** Launches the in-app review once the request for it has succeeded. */
public class ReviewFlowSuccessListener implements OnSuccessListener<ReviewInfo> {
    private final MainActivity activity;

    public ReviewFlowSuccessListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ReviewInfo info) {
        activity.reviewManager.launchReviewFlow(activity, info);
    }
}
