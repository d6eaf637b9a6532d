// Stand-in part of LocalApiServer: the image API's task WebSocket (one per connection). It takes JSON arrays of tasks, authenticates with the config's rw_key, answers pings (none while the setting elraria.api.dropPings is true, as on a lost connection), and answers each image task with one message per image: {"data":[{"taskType","taskUUID","imageUUID","imageURL"}]}; a refused task gets {"errors":[{..., "taskUUID"}]}, and so does every image task while the setting elraria.api.taskError names an error code.
package server;

import java.util.UUID;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class TaskSocket extends WebSocketListener {
    private final LocalApiServer server;
    private boolean authenticated;

    TaskSocket(LocalApiServer server) {
        this.server = server;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        server.sockets.add(webSocket);
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        JSONArray tasks;
        try {
            tasks = new JSONArray(text);
        } catch (JSONException e) {
            webSocket.send("{\"errors\":[{\"code\":\"invalidJSON\",\"message\":\"Expected a JSON array of tasks\"}]}");
            return;
        }
        for (int i = 0; i < tasks.length(); i++) {
            JSONObject task = tasks.optJSONObject(i);
            if (task == null) continue;
            try {
                server.record(task, null);
                answer(webSocket, task);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private void answer(WebSocket webSocket, JSONObject task) throws JSONException {
        String type = task.optString("taskType");
        String uuid = task.has("taskUUID") ? task.optString("taskUUID") : null;
        if (type.equals("authentication")) {
            if (server.rwKey != null && !server.rwKey.equals(task.optString("apiKey"))) {
                webSocket.send(error(type, null, "invalidApiKey", "Invalid API key"));
                return;
            }
            authenticated = true;
            String session = task.optString("connectionSessionUUID", UUID.randomUUID().toString());
            webSocket.send(data(new JSONObject().put("taskType", type).put("connectionSessionUUID", session)));
            return;
        }
        if (type.equals("ping")) {
            if (Boolean.getBoolean(LocalApiServer.DROP_PINGS_PROPERTY)) return;
            webSocket.send(data(new JSONObject().put("taskType", type).put("pong", true)));
            return;
        }
        if (!authenticated) {
            webSocket.send(error(type, uuid, "unauthenticated", "Authenticate before sending tasks"));
            return;
        }
        if (uuid == null) {
            webSocket.send(error(type, null, "missingTaskUUID", "taskUUID is required"));
            return;
        }
        String refusal = System.getProperty(LocalApiServer.TASK_ERROR_PROPERTY);
        if (refusal != null && !refusal.isEmpty()) {
            webSocket.send(error(type, uuid, refusal, "The task was refused: " + refusal));
            return;
        }
        int width, height, count = 1;
        String source;
        switch (type) {
            case "imageInference":
            case "photoMaker":
                width = task.optInt("width", 1024);
                height = task.optInt("height", 1024);
                count = task.optInt("numberResults", 1);
                source = task.optString("positivePrompt");
                break;
            case "imageBackgroundRemoval":
            case "imageUpscale": {
                int factor = type.equals("imageUpscale") ? task.optInt("upscaleFactor", 2) : 1;
                if (factor < 1 || factor > 4) {
                    webSocket.send(error(type, uuid, "invalidUpscaleFactor", "upscaleFactor must be 2 to 4"));
                    return;
                }
                int[] size = server.sizeOf(task.optString("inputImage"));
                width = size[0] * factor;
                height = size[1] * factor;
                source = type + task.optString("inputImage");
                break;
            }
            default:
                webSocket.send(error(type, uuid, "unsupportedTaskType", "Unsupported taskType " + type));
                return;
        }
        int most = type.equals("imageUpscale") ? 8192 : 2048;
        if (width < 128 || height < 128 || width > most || height > most || count < 1 || count > 20) {
            webSocket.send(error(type, uuid, "invalidSize", "width and height must be 128 to " + most + ", numberResults 1 to 20"));
            return;
        }
        for (int i = 0; i < count; i++) {
            webSocket.send(data(new JSONObject().put("taskType", type).put("taskUUID", uuid)
                    .put("imageUUID", UUID.randomUUID().toString()).put("imageURL", server.imageUrl(uuid, i, width, height, source))));
        }
    }

    private static String data(JSONObject result) throws JSONException {
        return new JSONObject().put("data", new JSONArray().put(result)).toString();
    }

    private static String error(String type, String uuid, String code, String message) throws JSONException {
        JSONObject error = new JSONObject().put("code", code).put("message", message);
        if (type != null) error.put("taskType", type);
        if (uuid != null) error.put("taskUUID", uuid);
        return new JSONObject().put("errors", new JSONArray().put(error)).toString();
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        webSocket.close(code, null);
        server.sockets.remove(webSocket);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        server.sockets.remove(webSocket);
    }
}
