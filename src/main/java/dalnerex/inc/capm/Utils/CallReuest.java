/*
 * Builds request descriptors for the app's remote API. Each method returns a new map holding the
 * full endpoint address under "url", the HTTP verb under "method", and the form fields for that
 * call. The caller sends the request, so the map keys double as field names.
 */
package dalnerex.inc.capm.Utils;

import java.util.HashMap;
import java.util.Map;

import dalnerex.inc.capm.Model.SubExamModel;

public class CallReuest {

    /**
     * Base address that every endpoint file name below is appended to.
     */
    public static String url = "https://api-host.example/CAPM_app/admin/API/";
    public static String imgUrl = "https://media-host.example/CAPM_app/admin/images/QuestionExplainImage/";

    public Map<String,String> getSubType(int id){
        Map<String,String> data = new HashMap<>();
        data.put("url",url+""+"fetch_sub_exam.php");
        data.put("type_id",""+id);
        data.put("method","POST");
        return data;
    }

    public Map<String,String> IsExpire(String email, String examId){
        Map<String,String> data = new HashMap<>();
        data.put("url",url+""+"check_purchase_expire.php");
        // The caller's email is sent under the field name "token".
        data.put("token",""+email);
        data.put("exam_id",""+examId);
        data.put("method","POST");
        return data;
    }

    public Map<String,String> getToken(String email, String examId){
        Map<String,String> data = new HashMap<>();
        data.put("url",url+""+"add_purchase_exam.php");
        data.put("token",""+email);
        data.put("exam_id",""+examId);
        data.put("method","POST");
        return data;
    }

    public Map<String,String> fetchQue(SubExamModel model){
        Map<String,String> data = new HashMap<>();
        data.put("url",url+""+"fetch_questions.php");
        data.put("exam_id",""+model.getId());
        // The model's question count is sent as the limit on how many questions come back.
        data.put("limit",""+model.getNum_que());
        data.put("method","POST");
        return data;
    }
}
