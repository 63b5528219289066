package servicecheck;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import d2.f_2;
import d2.g_2;

final class ServicesCheckTask extends AsyncTask<Void, Void, Integer> {
    final Context context;
    final a_2.a_3 callback;

    ServicesCheckTask(Context context, a_2.a_3 callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected final Integer doInBackground(Void[] params) {
        Context context = this.context;
        try {
            a_2.a(context);
            return 0;
        } catch (g_2 e) {
            return Integer.valueOf(e.a());
        } catch (f_2 e) {
            return Integer.valueOf(e.g);
        }
    }

    @Override
    protected final void onPostExecute(Integer num) {
        Integer code = num;
        if (code.intValue() == 0) {
            this.callback.a();
        } else {
            Intent intent = a_2.c().a(this.context, code, "pi");
            this.callback.b(code, intent);
        }
    }
}
