// Stand-in for Google's Dialogflow API, for tries: a gRPC server (TLS, on 127.0.0.1) of Sessions.DetectIntent that
// answers from dialogflow-intents.json, taking the intent with the longest phrase found in the query.
package io.soltatro.tries;

import com.google.cloud.dialogflow.v2.DetectIntentRequest;
import com.google.cloud.dialogflow.v2.DetectIntentResponse;
import com.google.cloud.dialogflow.v2.Intent;
import com.google.cloud.dialogflow.v2.QueryResult;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.Struct;
import com.google.protobuf.util.JsonFormat;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.ServerServiceDefinition;
import io.grpc.TlsServerCredentials;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.protobuf.ProtoUtils;
import io.grpc.stub.ServerCalls;

public class DialogflowServer {

    private static final String SERVICE = "google.cloud.dialogflow.v2.Sessions";
    private static final MethodDescriptor<DetectIntentRequest, DetectIntentResponse> DETECT_INTENT =
            MethodDescriptor.<DetectIntentRequest, DetectIntentResponse>newBuilder()
                    .setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE, "DetectIntent"))
                    .setRequestMarshaller(ProtoUtils.marshaller(DetectIntentRequest.getDefaultInstance()))
                    .setResponseMarshaller(ProtoUtils.marshaller(DetectIntentResponse.getDefaultInstance()))
                    .build();

    /**
     * Its self-signed TLS certificate for 127.0.0.1, and the key, made for this machine (they guard nothing else).
     */
    public static final String CERTIFICATE = """
            -----BEGIN CERTIFICATE-----
            MIIDJzCCAg+gAwIBAgIUWvqXueh1S2B4x33KmM/tSo38XpowDQYJKoZIhvcNAQEL
            BQAwFDESMBAGA1UEAwwJMTI3LjAuMC4xMCAXDTI2MTIxNzEyMjYyN1oYDzIxMjYx
            MTIzMTIyNjI3WjAUMRIwEAYDVQQDDAkxMjcuMC4wLjEwggEiMA0GCSqGSIb3DQEB
            AQUAA4IBDwAwggEKAoIBAQCnxca20cNJlxa30xH88Lx56quCl4ZEEwCp/1vUSIX/
            6ffEZ65ITK/Ot4c45t3+jmwssrPUPRXUJwaXhm9wsf5H5pZw5S+Pr8n+K8hKEJ/9
            5pp58rPv+/53s5elYYwpNNUmVhyO8p2p4tnDpTEaPCeDUzsGRzQcNf4I3hKnl/la
            8a92pPPeqEh+uLq8Jow5arJ+FVMmLw4UNNMaZG7T7TfmWgvU7rdQm0/wNFwZH93m
            sRlvntEmKVnJAtANh66MfeeMOdwRyJEFxfTWZVl0HJM00lrTbraFTkz9uqpCqEzY
            PSM1998Clw2HLr8s97YUqBXkbK68/tOfKkPQz+0mKDD9AgMBAAGjbzBtMB0GA1Ud
            DgQWBBTyXEx8bz9dHn4xLQs4a+V9ZBXwVjAfBgNVHSMEGDAWgBTyXEx8bz9dHn4x
            LQs4a+V9ZBXwVjAPBgNVHRMBAf8EBTADAQH/MBoGA1UdEQQTMBGHBH8AAAGCCWxv
            Y2FsaG9zdDANBgkqhkiG9w0BAQsFAAOCAQEAAQC5FdC+dbOIVoL0ffEsWqJxHUkj
            0Pv7gu/qwYjLKm16XITARPY1jaPqMuORIPfnEfuLXfAZN5jz0MkHnN4+Z8bCpTc/
            5miqKXhsCwqcFsSWImgXk1omcwHTMGXIh1XK1OvsrPfEwK9FXzf7dZ+PO0RUwo/p
            UxVNeWr98Vrw5KfOfNJh6P5MC6btkBn8+dqLS5U126r9qDkZ7auUC/adKGOCVIGS
            CHiOFWsZ8K4AqtyZ80qUZeqFg6UKXN5y9DcDNGvakxGW4y7u7H2K4QkvGpAhre47
            ibgk0Jkz/XkorXwoRhdLZV0JdhHkwyrXpKiCtHA1RkjpWOxFRm7kqgF2Ng==
            -----END CERTIFICATE-----
            """;
    private static final String KEY = """
            -----BEGIN PRIVATE KEY-----
            MIIEvQIBADANBgkqhkiG9w0BAQEFAASCBKcwggSjAgEAAoIBAQCnxca20cNJlxa3
            0xH88Lx56quCl4ZEEwCp/1vUSIX/6ffEZ65ITK/Ot4c45t3+jmwssrPUPRXUJwaX
            hm9wsf5H5pZw5S+Pr8n+K8hKEJ/95pp58rPv+/53s5elYYwpNNUmVhyO8p2p4tnD
            pTEaPCeDUzsGRzQcNf4I3hKnl/la8a92pPPeqEh+uLq8Jow5arJ+FVMmLw4UNNMa
            ZG7T7TfmWgvU7rdQm0/wNFwZH93msRlvntEmKVnJAtANh66MfeeMOdwRyJEFxfTW
            ZVl0HJM00lrTbraFTkz9uqpCqEzYPSM1998Clw2HLr8s97YUqBXkbK68/tOfKkPQ
            z+0mKDD9AgMBAAECggEAAPi0t19MlbMBxyu6OXA9bylMN/Pfq6o+gT2AzyBiYkJ9
            FE6TZEjJZdWLO2me1HgHqVSZlPuLklBtidgV8h2dvtXXfizdkyPt9AJV5RPmkUZS
            E62znAqmBRRtpuADO0Pajh/Gh49hGVg+cZMVzzSU9/4148nqw9UONQfwLLdFEuE7
            +17YprkdfpZl+p0UNjnwaaq4QzXl5zAoSdtgIvn18xOsCS7mVbHuiZ9ikUm7kxtr
            BgZZrLxWeBxVHeq6i2ObfGW0vD0cculaiQTBmh/q8sYn1DKab0L/Ed6h+umbGhnb
            SeCxix/tZCpa+uwCuHxNbd3mLHV/a8OQP1UysdEzowKBgQDqFVP0UZMuf11xrvFF
            +Nq2OHmRBEydiBOqndIeHuB6qTIIg8HLjBHtiwqRBXg6Qr8kC92RA2TsQcmZjtbM
            jMBUJDxXxBV51+ctpB9OA4DBI2Uf5VPuninyZy3VroXj8s55sAUPeEk2fuLc5kMF
            YGwtgw9rdRQNalR4UjcdBj6hSwKBgQC3exDmNTVVj3MwFZnnRNhoeBymL0SDYJQw
            PAoOXJ18HgtEgszISewNXMiG1Ark2Dq5ZC1ieyC0uvZG2olyRySIRcuCUS0Pvlyf
            JUKXKBQusTrnuC9EHX3ZKSIDF/SHcx7Mx7s2MqEjiKLOMHN/dn6/dF4/VEfyNt6O
            hAfC9dJR1wKBgCNCszLKVvFaHilRwOZZZhisySMfEqtoJA4/V7dRz16qve6qajbP
            EqRFnYHa4RFlnIVBhE6jxEASaNvIuHJ3gUErdCuETffcneYyIsUNogd13XXAhbQb
            /xWUlULq1yBPIusRqLF73QtocaP0y4Oz0pfIdjopmKusqKy3NbYZirWhAoGAJH5S
            xybwG7tzcq3pNYmI7YZuVFN0chkEgG+ApIihPi2PminV50RkseexbrfADvI/A967
            9Cl/QNMq5r7StasWxg/zwVC6ALahH3o+u2faU8smZy5IIGkpPccjn6/lEAfCqYJU
            Zxw81p93mkEix8hev1+62ye9Q5zMOVZjYNCZ63MCgYEAtqXVpQBErCJqob6AQLEV
            x7Y2iLZ8Qp/Pp5Fp1+H2A+m6I7apuat9NdswDvDB3iZPooAxYI/n/A0L06z65Sum
            pDa7ppb5zWOqfmd4NDdY+MvKHQTs1FwmUiA4Z/Xwdbdiaqt9tdI+mkspfz5ucYGq
            DSm53bSW0ckLFwyvlX8Zclc=
            -----END PRIVATE KEY-----
            """;

    private final Iterable<JsonElement> intents;
    private final Server server;

    /**
     * Serves on 127.0.0.1:port (0 takes a free port) the intents of dir's dialogflow-intents.json.
     */
    public DialogflowServer(int port, File dir) throws IOException {
        try (Reader reader = new FileReader(new File(dir, "dialogflow-intents.json"))) {
            intents = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("intents");
        }
        server = NettyServerBuilder.forAddress(new InetSocketAddress("127.0.0.1", port),
                TlsServerCredentials.create(stream(CERTIFICATE), stream(KEY)))
                .addService(ServerServiceDefinition.builder(SERVICE)
                        .addMethod(DETECT_INTENT, ServerCalls.asyncUnaryCall((request, response) -> {
                            try {
                                response.onNext(detectIntent(request));
                                response.onCompleted();
                            } catch (IOException e) {
                                response.onError(e);
                            }
                        }))
                        .build())
                .build()
                .start();
    }

    private static InputStream stream(String text) {
        return new ByteArrayInputStream(text.getBytes(StandardCharsets.US_ASCII));
    }

    public int getPort() {
        return server.getPort();
    }

    public void stop() {
        server.shutdownNow();
    }

    private DetectIntentResponse detectIntent(DetectIntentRequest request) throws IOException {
        String query = request.getQueryInput().getText().getText();
        JsonObject intent = match(query.toLowerCase(Locale.ROOT));
        QueryResult.Builder result = QueryResult.newBuilder()
                .setQueryText(query)
                .setLanguageCode(request.getQueryInput().getText().getLanguageCode())
                .setIntent(Intent.newBuilder().setDisplayName(intent.get("name").getAsString()));
        // An intent with neither a text nor a payload has no fulfillment message.
        if (intent.has("payload")) {
            Struct.Builder payload = Struct.newBuilder();
            JsonFormat.parser().merge(intent.get("payload").toString(), payload);
            result.addFulfillmentMessages(Intent.Message.newBuilder().setPayload(payload));
        } else if (intent.has("text")) {
            result.addFulfillmentMessages(Intent.Message.newBuilder()
                    .setText(Intent.Message.Text.newBuilder().addText(intent.get("text").getAsString())));
        }
        return DetectIntentResponse.newBuilder().setQueryResult(result).build();
    }

    private JsonObject match(String query) {
        JsonObject best = null;
        int bestLength = -1;
        for (JsonElement intent : intents) {
            for (JsonElement phrase : intent.getAsJsonObject().getAsJsonArray("phrases")) {
                String text = phrase.getAsString().toLowerCase(Locale.ROOT);
                if (query.contains(text) && text.length() > bestLength) {
                    best = intent.getAsJsonObject();
                    bestLength = text.length();
                }
            }
        }
        return best;
    }

    /**
     * Optional arguments: the port (8443) and the folder holding dialogflow-intents.json (this one, seen from the
     * project).
     */
    public static void main(String[] args) throws Exception {
        DialogflowServer server = new DialogflowServer(args.length > 0 ? Integer.parseInt(args[0]) : 8443,
                new File(args.length > 1 ? args[1] : "stubs/io/soltatro/tries"));
        System.out.println("Dialogflow stand-in on 127.0.0.1:" + server.getPort());
        server.server.awaitTermination();
    }
}
