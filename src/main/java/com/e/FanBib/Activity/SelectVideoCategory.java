/*
 * Category picker of the video preview screen. It lists the server's categories with
 * CaregoryListAdapter, marks the one passed in as "category_id", and on Done returns the chosen
 * category as "category_id" and "category_name" with RESULT_OK. Back closes it without a result.
 */
package com.e.FanBib.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.e.FanBib.Adapter.CaregoryListAdapter;
import com.e.FanBib.Response.CategoryListData;
import com.e.FanBib.Response.CategoryResponse;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.databinding.ActivitySelectVideoCategoryBinding;
import com.e.FanBib.retrofit.ApiClient;
import com.e.FanBib.retrofit.ApiInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectVideoCategory extends AppCompatActivity {

    private ActivitySelectVideoCategoryBinding binding;
    /**
     * This list object is handed to the adapter and is later refilled in place by loadCategories;
     * done() reads the selected flags from it.
     */
    private final List<CategoryListData> categories = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectVideoCategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.rvCat.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list and shows rows only after loadCategories fills the
        // list and notifies the adapter.
        binding.rvCat.setAdapter(new CaregoryListAdapter(this, categories));
        binding.imgBack.setOnClickListener(v -> finish());
        // The Done text and the button both run done(), so either one returns the same result.
        binding.textDone.setOnClickListener(v -> done());
        binding.btnSignup.setOnClickListener(v -> done());
        // Without a "category_id" extra selectedId is null, and no category starts out marked.
        loadCategories(getIntent().getStringExtra("category_id"));
    }

    private void loadCategories(String selectedId) {
        // The spinner stays visible until either callback hides it.
        binding.progresssbar.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<>();
        params.put("user_id", Preferences.get(this, Preferences.KEY_USER_ID));
        ApiClient.getClient().create(ApiInterface.class).CallCategoryResponse(params).enqueue(new Callback<CategoryResponse>() {
            @Override
            public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                binding.progresssbar.setVisibility(View.GONE);
                // A list is shown only when the reply has a body, a true status and a non-null
                // category list.
                if (response.body() != null && response.body().getStatus() && response.body().getCategoryList() != null) {
                    // Clearing the list first keeps a repeated load from adding the same rows
                    // twice.
                    categories.clear();
                    for (CategoryListData category : response.body().getCategoryList()) {
                        // Marks a category only when its id matches exactly; for example, with
                        // selectedId "3" only rows whose id is "3" are marked and every other row
                        // is cleared, and a row with a null id is never marked.
                        category.setSelected(category.getCatId() != null && category.getCatId().equals(selectedId));
                        categories.add(category);
                    }
                    // The whole list is redrawn, because every row's selected flag may have
                    // changed.
                    binding.rvCat.getAdapter().notifyDataSetChanged();
                } else if (response.body() != null) {
                    Toast.makeText(SelectVideoCategory.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CategoryResponse> call, Throwable t) {
                binding.progresssbar.setVisibility(View.GONE);
                Toast.makeText(SelectVideoCategory.this, "Error occurred check your internet connection", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Returns the first selected category in list order; if none is selected, for example while
     * the list is still loading, the screen stays open with a toast.
     */
    private void done() {
        for (CategoryListData category : categories) {
            if (category.getSelected()) {
                Intent result = new Intent();
                result.putExtra("category_id", category.getCatId());
                result.putExtra("category_name", category.getCatName());
                // The result is set before finish() so that the caller receives it together with
                // RESULT_OK.
                setResult(RESULT_OK, result);
                finish();
                return;
            }
        }
        Toast.makeText(this, "Please select a category", Toast.LENGTH_SHORT).show();
    }
}
