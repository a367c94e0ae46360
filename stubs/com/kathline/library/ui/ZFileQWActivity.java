package com.kathline.library.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.kathline.library.content.ZFileBean;
import com.kathline.library.listener.ZFileDefaultLoadListener;
import com.kathline.library.util.ZFileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ZFile picker library's ZFileQWActivity (com.kathline.library, not served here):
 * lists the files in the QQ or WeChat download folder named by the "QW_fileType" extra
 * (ZFILE_QQ_FILE_PATH / ZFILE_WECHAT_FILE_PATH); a tap opens the file.
 */
public class ZFileQWActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String folder = "ZFILE_QQ_FILE_PATH".equals(getIntent().getStringExtra("QW_fileType"))
                ? "Android/data/com.tencent.mobileqq/Tencent/QQfile_recv"
                : "Android/data/com.tencent.mm/MicroMsg/Download";
        List<ZFileBean> files = new ArrayList<>();
        for (ZFileBean bean : new ZFileDefaultLoadListener().getFileList(
                new File(Environment.getExternalStorageDirectory(), folder).getPath())) {
            if (bean.isFile()) {
                files.add(bean);
            }
        }
        if (files.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText("No files in " + folder);
            setContentView(empty);
            return;
        }
        List<String> names = new ArrayList<>();
        for (ZFileBean bean : files) {
            names.add(bean.getFileName() + "\n" + bean.getDate() + "    " + bean.getSize());
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> ZFileUtil.openFile(files.get(position).getFilePath(), view));
        setContentView(list);
    }
}
